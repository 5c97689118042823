package com.flurry.sdk;

/**
 * The answer to an HTTP request: its status code.
 */
final class ResponseEvent {
    final int status;

    ResponseEvent(int status) {
        this.status = status;
    }
}
