/*
 * Drives the handlers behind ServiceRegistry.dispatch, where the first int picks a registered
 * handler and the remaining arguments (two ints, a string and an object) are its input. The tests
 * cover monitor set-up and the event and API-timing records it queues in SDKMonitorUtils, file
 * writes, reads and deletes under the app's files folder that run only once a permission is
 * granted, and a Retrofit interceptor that forwards a matching response header to handler
 * 117440513 along with the handle given to enableInterceptor. They also cover a TLS socket factory
 * and two byte helpers in ReflectUtils. setUp points AppContextHolder.context at the Robolectric
 * application before each test.
 */
package app.bridge.dispatch;

import app.core.AppContextHolder;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The bridge answers each hidden string (JSON keys, a permission, a header and protocol name)
// undecoded, that is empty; the inputs below use those answers as they are.
@RunWith(RobolectricTestRunner.class)
public class BridgeCommandsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppContextHolder.context = app;
    }

    @Test
    public void monitorIsConfiguredThenFedEventsAndApiTimings() {
        // JSON without the URL list configures nothing and returns null.
        assertNull(ServiceRegistry.dispatch(131073, 0, 0, "{}", null));
        // With the list the handler returns an empty string and registers the URLs under the
        // list's JSON text, which is the key read back on the next line.
        assertEquals("", ServiceRegistry.dispatch(131073, 0, 0, "{\"\":[\"u1\"]}", null));
        assertEquals(List.of("u1"), SDKMonitorUtils.configUrls.get("[\"u1\"]"));
        // Handler 131074 queues an event named "launch" with three JSON strings on the monitor
        // configured above.
        ServiceRegistry.dispatch(131074, 0, 0, "launch", new String[]{"{\"a\":1}", "{}", "{}"});
        ApiMonitor.MonitorSpan span = new ApiMonitor.MonitorSpan();
        span.start("feed");
        // start and then finishSla record one API timing on the same monitor, queued after the
        // event.
        span.finishSla("/list", 200);
        List<List<Object>> queued = SDKMonitorUtils.getInstance("[\"u1\"]").queued;
        assertEquals(2, queued.size());
        assertEquals("launch", queued.get(0).get(1));
        // Elements 3 to 6 of the timing record are the service name, a null, the path and the
        // status code.
        assertEquals(Arrays.asList("feed", null, "/list", 200), queued.get(1).subList(3, 7));
    }

    @Test
    public void fileCommandsRunOnlyWithThePermission() {
        String dir = app.getFilesDir().getPath();
        // Without the permission the write is refused and returns null.
        assertNull(ServiceRegistry.dispatch(196609, 0, 0, dir, new Object[]{"x".getBytes(), "note", "txt"}));
        shadowOf(app).grantPermissions("");
        // Handler 196609 writes the bytes as note.txt in dir and returns an array whose first
        // element is true.
        assertEquals(true, ((Object[]) ServiceRegistry.dispatch(196609, 0, 0, dir, new Object[]{"x".getBytes(), "note", "txt"}))[0]);
        // Handler 196611 reads the file back; handler 196610 on the next line deletes it.
        assertArrayEquals("x".getBytes(), (byte[]) ((Object[]) ServiceRegistry.dispatch(196611, 0, 0, dir, new Object[]{"note", "txt"}))[0]);
        assertEquals(true, ((Object[]) ServiceRegistry.dispatch(196610, 0, 0, dir, new Object[]{"note", "txt"}))[0]);
        // After the delete there is nothing to read, so the read returns null.
        assertNull(ServiceRegistry.dispatch(196611, 0, 0, dir, new Object[]{"note", "txt"}));
    }

    @Test
    public void capturedHeaderIsForwardedWithTheHandle() throws Exception {
        List<Object[]> sent = new ArrayList<>();
        // This handler stands where the interceptor forwards captured headers: size receives the
        // handle and arg receives the header's name and value.
        ServiceRegistry.register(117440513, new ServiceRegistry.Handler() {
            @Override
            public Object invoke(int tag, int from, long size, String uri, Object arg) {
                return sent.add(new Object[]{size, arg});
            }
        });
        // enableInterceptor appends its interceptor to RetrofitUtils.interceptors, so the newest
        // one is the last element.
        assertEquals(Boolean.TRUE, new HeaderInterceptor().enableInterceptor(42L));
        Interceptor interceptor = RetrofitUtils.interceptors.get(RetrofitUtils.interceptors.size() - 1);
        // A header with another name forwards nothing.
        respond(interceptor, new Header("other", "1"));
        assertTrue(sent.isEmpty());
        respond(interceptor, new Header("", "token"));
        // The handle 42 given to enableInterceptor comes back as the size argument.
        assertEquals(42L, sent.get(0)[0]);
        assertArrayEquals(new String[]{"", "token"}, (String[]) sent.get(0)[1]);
    }

    private static void respond(Interceptor interceptor, Header header) throws Exception {
        // The chain answers proceed with a response carrying only the given header; intercept runs
        // for its forwarding side effect.
        interceptor.intercept(new Interceptor.Chain() {
            public Request request() {
                return new Request();
            }

            public SsResponse proceed(Request request) {
                return new SsResponse(List.of(header));
            }
        });
    }

    @Test
    public void tlsFactorySetsTheOneProtocolOnItsSockets() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port; the connected plain socket gives createSocket a
        // live socket to wrap.
        try (ServerSocket server = new ServerSocket(0, 1, loopback); Socket plain = new Socket(loopback, server.getLocalPort())) {
            TlsSocketFactory factory = new TlsSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
            // The protocol's name is hidden; no socket supports the empty name, so the job stops there.
            assertThrows(IllegalArgumentException.class, () -> factory.createSocket(plain, "localhost", server.getLocalPort(), true));
        }
    }

    @Test
    public void ioAndReflectionHelpers() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // copyStream returns the number of bytes copied, here all 300.
        assertEquals(300, ReflectUtils.copyStream(new ByteArrayInputStream(new byte[300]), out));
        assertEquals(300, out.size());
        // Two hex digits make each byte, in either case: "0f" gives 0x0f and "A0" gives 0xa0.
        assertArrayEquals(new byte[]{0x0f, (byte) 0xa0}, ReflectUtils.hexToBytes("0fA0"));
    }
}
