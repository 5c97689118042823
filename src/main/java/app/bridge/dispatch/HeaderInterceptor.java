/*
 * Installs a Retrofit interceptor that passes each response through unchanged. When one of the
 * response's headers has a name equal to a string fetched from NativeBridge and a non-null value,
 * it forwards that value through ServiceRegistry.dispatch together with the handle given to
 * enableInterceptor. finalize unregisters the same interceptor instance.
 */
package app.bridge.dispatch;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.Strings;

public class HeaderInterceptor extends BaseInterceptorFeature {
    private Interceptor interceptor;
    private long timeout;

    /**
     * Static accessor that the anonymous interceptor uses to read the handle stored by
     * enableInterceptor.
     */
    public static long getTimeout(HeaderInterceptor headerInterceptor) {
        return headerInterceptor.timeout;
    }

    @Override
    public Object enableInterceptor(long handle) {
        this.timeout = handle;
        this.interceptor = new Interceptor() {

            @Override // com.bytedance.retrofit2.intercept.Interceptor
            public SsResponse intercept(Chain chain) throws Exception {
                // The request is sent first, and only the headers of the finished response are
                // inspected.
                SsResponse proceed = chain.proceed(chain.request());
                Iterator<Header> it = proceed.headers().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Header next = it.next();
                    // Only the first matching header is forwarded, because the loop breaks after
                    // dispatching it; later headers with the same name are ignored.
                    if (((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{})).equals(next.getName()) && next.getValue() != null) {
                        // The dispatched array always holds two items: the fetched string, then
                        // the header value.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
                        arrayList.add(next.getValue());
                        ServiceRegistry.dispatch(117440513, 0, HeaderInterceptor.getTimeout(HeaderInterceptor.this), (String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}), (String[]) arrayList.toArray(new String[0]));
                        break;
                    }
                }
                return proceed;
            }
        };
        // Registers the interceptor with RetrofitUtils after the handle is stored, so every
        // dispatch sees it; the result is always Boolean.TRUE.
        RetrofitUtils.addInterceptor(this.interceptor);
        return Boolean.TRUE;
    }

    @Override
    public void finalize() throws Throwable {
        RetrofitUtils.removeInterceptor(this.interceptor);
        super.finalize();
    }
}
