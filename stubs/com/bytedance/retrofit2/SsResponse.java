// Stands in for ByteDance TTNet's Retrofit response wrapper (not served): the response headers.
package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Header;
import java.util.List;

public final class SsResponse {
    private final List<Header> headers;

    public SsResponse(List<Header> headers) {
        this.headers = headers;
    }

    public List<Header> headers() {
        return headers;
    }
}
