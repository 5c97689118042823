package app.common;

/**
 * Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
 */
public final class RequestStates {
    private RequestStates() {
    }

    // Succeeded and failed are final.
    public static boolean isComplete(int state) {
        return state == 4 || state == 5;
    }
}
