package com.bumptech.glide;

/**
 * The context a transformation runs in.
 */
public final class GlideContext {
}
