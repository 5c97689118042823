package fc;

import java.util.logging.Logger;

/** okio's JVM logger. */
public final class OkioLogger {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
