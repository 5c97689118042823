package com.bumptech.glide;

/**
 * Priority of an image request.
 */
public enum i_2 {
    NORMAL,
    LOW
}
