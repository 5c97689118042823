/*
 * Holds process-wide start-up state: String constants resolved through Strings when the class
 * loads, a main-thread Handler, and a worker Looper taken from a HandlerThread started in the
 * static block. It also holds static Application and Context fields that must be set before
 * initModules or requireContext is called. initModules walks a list of class names and hands each
 * one, with the stored application, to ReflectionLoader. buildInfo formats two ConfigAccess values
 * with a looked-up format string, and putFlag records booleans in an insertion-ordered map.
 */
package app.init2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util.ReflectionLoader;

import app.util2.Preconditions;

import config2.ConfigAccess;

import app.text.Strings;

import java.util.LinkedHashMap;
import java.util.List;

public final class AppInit {

// The modules started at start-up are the two ad loader classes and keyC..keyG; the ad loader reads the vendor ids under the PRIMARY_ and SECONDARY_ names.
public static final String PRIMARY_LOADER = Strings.get("", "");
public static final String SECONDARY_LOADER = Strings.get("", "");
public static final String keyC = Strings.get("", "");

public static final String keyD = Strings.get("", "");
public static final String keyE = Strings.get("", "");
public static final String keyF = Strings.get("", "");
public static final String keyG = Strings.get("", "");
public static final String PRIMARY_SPLASH = Strings.get("", "");
public static final String PRIMARY_BANNER = Strings.lookup("", "");
public static final String PRIMARY_INTERSTITIAL = Strings.get("", "");
public static final String PRIMARY_NATIVE = Strings.lookup("", "");
public static final String PRIMARY_REWARDED = Strings.lookup("", "");
public static final String SECONDARY_SPLASH = Strings.get("", "");
public static final String SECONDARY_BANNER = Strings.get("", "");
public static final String SECONDARY_INTERSTITIAL = Strings.get("", "");
public static final String SECONDARY_NATIVE = Strings.get("", "");
public static final String SECONDARY_REWARDED = Strings.get("", "");

public static final AppInit instance = new AppInit();

    /**
     * Values are autoboxed to Boolean; putting an existing key replaces its value but keeps the
     * key's original position in iteration order.
     */
    public static final LinkedHashMap flagCache = new LinkedHashMap();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Looper workerLooper;

    public static boolean started;
    public static boolean ready;

    static {
        // getLooper blocks until the started thread has prepared its looper, so the null check
        // only trips if that thread could not provide one.
        HandlerThread t = new HandlerThread(Strings.get("", ""));
        t.start();
        Looper looper = t.getLooper();
        Preconditions.checkResultNotNull(looper, Strings.get("", ""));
        workerLooper = looper;
    }

// Formats two config values into the info string.
public static final String buildInfo() {
// The format string receives exactly two arguments, firstValue then secondValue; a format needing
// a third argument would throw from String.format.
String fmt = Strings.lookup("", "");
String firstValue = ConfigAccess.getString(Strings.lookup("", ""), Strings.get("", ""));
String secondValue = ConfigAccess.getString(Strings.lookup("", ""), Strings.get("", ""));

String out = String.format(fmt, new Object[]{
firstValue,
secondValue
});

Preconditions.checkResultNotNull(out, Strings.get("", ""));
return out;
}

// Initializes each named module with the application; a failing module is skipped.
public static void initModules(List tasks) {
// Elements must be Strings; the cast happens in the loop header, outside the try, so a non-String
// element ends the whole loop with an exception.
for (String className : (List<String>) tasks) {
try {
// application is read on each pass; while it is null, fail runs and then throw null raises a
// NullPointerException, which the catch below absorbs, so each entry is skipped.
Application app = application;
if (app == null) {
Preconditions.fail(Strings.get("", ""));
throw null;
}
ReflectionLoader.initApplication(className, app);

} catch (Throwable t) {
// Both results are discarded, so a failing module leaves no record here and the loop moves on to
// the next name.
Strings.get("", "");
t.toString();
}
}
}

public static final void putFlag(String key, boolean value) {
Strings.lookup("", "");
flagCache.put(key, value);
}
public static Application application;
public static Context appContext;
/**
 * Returns appContext once it is set; before that, throw null ends the call with a
 * NullPointerException if Preconditions.fail returns normally.
 */
public static Context requireContext() {
Context c = appContext;
if (c == null) {
Preconditions.fail(Strings.get("", ""));
throw null;
}
return c;
}

}
