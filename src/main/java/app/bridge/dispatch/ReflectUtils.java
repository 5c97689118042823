/*
 * Static helpers that share no state: copying one stream into another, closing a resource while
 * swallowing IOException, turning hex text into bytes, and finding a running Activity by
 * reflection on a class and fields whose names come from NativeBridge.
 */
package app.bridge.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.ArrayMap;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

import app.text.Strings;

public final class ReflectUtils {

    /**
     * Copies through a 256-byte buffer until read returns zero or less, then flushes the output
     * and returns the number of bytes copied; neither stream is closed here.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[256];
        long j = 0;
        while (true) {
            int read = inputStream.read(bArr);
            if (read <= 0) {
                break;
            }
            outputStream.write(bArr, 0, read);
            j += (long) read;
        }
        outputStream.flush();
        return j;
    }

    @SuppressLint("PrivateApi")
    public static Activity findCurrentActivity() {
        try {
            // A static no-argument method of the looked-up class supplies the instance whose
            // declared field is read as an ArrayMap of records.
            Class<?> cls = Class.forName((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
            Method method = cls.getMethod((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}), new Class[0]);
            Object invoke = method.invoke(null, new Object[0]);
            Field declaredField = cls.getDeclaredField((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
            declaredField.setAccessible(true);
            Collection values = ((ArrayMap) declaredField.get(invoke)).values();
            // An empty map gives null without scanning.
            if (values.size() < 1) {
                return null;
            }
            Iterator it = values.iterator();
            // Return the first record whose activity is not paused
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Class<?> cls2 = next.getClass();
                Field declaredField2 = cls2.getDeclaredField((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
                declaredField2.setAccessible(true);
                // The first record whose boolean field is false is taken, and its other field is
                // cast to Activity; if no record qualifies, the result is null.
                if (!declaredField2.getBoolean(next)) {
                    Field declaredField3 = cls2.getDeclaredField((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
                    declaredField3.setAccessible(true);
                    return (Activity) declaredField3.get(next);
                }
            }
            return null;
        } catch (Exception e) {
            NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{});
            return null;
        }
    }

    /**
     * Null is accepted and ignored; an IOException from close is only printed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects an even number of hex digits, each pair forming one byte with the high digit first,
     * so "0aff" gives 0x0a and 0xff (-1 as a signed byte).
     */
    public static byte[] hexToBytes(String hexStr) {
        int length = hexStr.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexStr.charAt(i), 16) << 4) + Character.digit(hexStr.charAt(i + 1), 16));
        }
        return bytes;
    }
}
