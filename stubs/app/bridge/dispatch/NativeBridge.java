// Stands in for the app's native library bridge (the .so is not in the repo): loads nothing and
// answers each call with its string argument, undecoded.
package app.bridge.dispatch;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static Object call(int tag, int from, long size, String s, byte[] extra) {
        return s;
    }
}
