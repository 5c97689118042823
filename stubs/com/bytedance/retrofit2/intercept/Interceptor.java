// Stands in for ByteDance TTNet's Retrofit interceptor and its chain (not served).
package com.bytedance.retrofit2.intercept;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;

public interface Interceptor {
    SsResponse intercept(Chain chain) throws Exception;

    interface Chain {
        Request request();

        SsResponse proceed(Request request) throws Exception;
    }
}
