package fc;

import java.util.logging.Logger;

/** okio's JVM logger holder under its R8 name. */
public final class OkioLogger {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
