package com.bumptech.glide;

/**
 * Priority of an image request.
 */
public enum Priority {
    NORMAL,
    LOW
}
