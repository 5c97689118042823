// Stands in for ByteDance TTNet's Retrofit request (not served): only passed along the chain.
package com.bytedance.retrofit2.client;

public final class Request {
}
