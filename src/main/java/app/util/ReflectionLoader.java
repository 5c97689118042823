/*
 * Calls static entry methods on classes looked up by name at run time, with method names taken
 * from decoded strings. One method passes an ad type and config and returns the result; the other
 * passes the Application.
 */
package app.util;

import android.app.Application;

import app.ads.AdConfig;
import app.ads.AdType;
import app.text.Strings;
import app.util2.Preconditions;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionLoader {

    public  static final ReflectionLoader INSTANCE = new ReflectionLoader();

    static {
        Strings.decode("", "");
    }



    /**
     * The method is invoked with a null receiver, so it must be static. Lookup and call failures
     * surface as the declared checked exceptions.
     */
    public static Object invokeEntry(String className, AdType adType, AdConfig adConfig) throws
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {

        Strings.decode("", "");
        Strings.decodeAlt("", "");
        Strings.decode("", "");


        return Class.forName(className)
                .getMethod(
                        Strings.decode("", ""),
                        AdType.class,
                        AdConfig.class
                )
                .invoke(null, adType, adConfig);
    }

    /**
     * A null class name fails the parameter check. That failure and any reflection failure are
     * rethrown unchanged through sneakyThrow, even checked ones.
     */
    public static void initApplication(String className, Application application) {
        try {
            Preconditions.checkParameterNotNull(className, Strings.decodeAlt("", ""));
            Strings.decode("", "");
            Class.forName(className)
                    .getMethod(Strings.decode("", ""), Application.class)
                    .invoke(null, application);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
