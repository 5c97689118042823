package com.flurry.sdk;

/**
 * What started a session.
 */
enum SessionOrigin {
    BACKGROUND
}
