// Stands in for ByteDance TTNet's RetrofitUtils (not served): the global interceptor list that
// every TTNet call runs through.
package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.intercept.Interceptor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RetrofitUtils {
    public static final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    private RetrofitUtils() {
    }

    public static void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }
}
