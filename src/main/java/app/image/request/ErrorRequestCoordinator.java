/*
 * Coordinates a primary image request with a fallback error request under one shared lock. begin
 * starts only the primary, a primary failure starts the error request, and only the error
 * request's failure reaches the parent. The two int fields hold each child's state in the codes
 * listed below, and the parent, when present, must also agree to each permission asked of it.
 */
package app.image.request;

// Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class ErrorRequestCoordinator implements RequestCoordinator, Request {

    public final Object lock;
    public final RequestCoordinator parent;
    public volatile Request primary;
    public volatile Request error;

    /**
     * Both children start as cleared (3), so isCleared is true before begin.
     */
    public int primaryState = 3;
    public int errorState = 3;


    public ErrorRequestCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        this.parent = parentCoordinator;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return primary.isAnyResourceSet() || error.isAnyResourceSet();
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            final boolean result;
            boolean parentAllowsSet = parent == null || parent.canNotifyCleared(this);

            // Only the primary may notify a clear; the error request never can.
            result = parentAllowsSet && request.equals(primary);
            return result;
        }
    }


    @Override
    public void clear() {
        synchronized (lock) {
            primaryState = 3;
            primary.clear();


            // The error request is cleared only if it has been started, paused or finished, while
            // the primary is cleared every time.
            if (errorState != 3) {
                errorState = 3;
                error.clear();
            }
        }
    }


    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            final boolean result;
            boolean parentAllowsNotify = parent == null || parent.canNotifyStatusChanged(this);

            // After the primary fails (5), only the error request may notify, and only once it has
            // succeeded (4) or failed (5); until then only the primary may notify.
            if (primaryState == 5) {
                result = request.equals(error)
                        && (errorState == 4 || errorState == 5);
            } else {
                result = request.equals(primary);
            }
            return parentAllowsNotify && result;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            if (request.equals(primary)) {
                primaryState = 4;
            } else if (request.equals(error)) {
                errorState = 4;
            }

            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            return parent == null || parent.canSetImage(this);
        }
    }


    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A failed primary request falls back to the error request
            if (!request.equals(error)) {
                primaryState = 5;


                // An error request that is already running (1) is not begun again, so a repeated
                // primary failure does not restart it.
                if (errorState != 1) {
                    errorState = 1;
                    error.begin();
                }
                // Returning here keeps the parent unaware of a primary failure; the parent hears
                // of a failure only once the fallback has failed too.
                return;
            }

            errorState = 5;
            RequestCoordinator toNotify = parent;
            if (toNotify != null) {
                toNotify.onRequestFailed(this);
            }
        }
    }


    @Override
    public void pause() {
        synchronized (lock) {
            if (primaryState == 1) {
                primaryState = 2;
                primary.pause();
            }

            if (errorState == 1) {
                errorState = 2;
                error.pause();
            }
        }
    }



    @Override
    public void begin() {
        synchronized (lock) {
            // A primary that is already running is not begun again; the error request is begun
            // only from onRequestFailed.
            if (primaryState != 1) {
                primaryState = 1;
                primary.begin();
            }


        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            // One child succeeding is enough: a failed primary with a succeeded error request (5
            // and 4) counts as complete.
            return primaryState == 4 || errorState == 4;
        }
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        if (o instanceof ErrorRequestCoordinator) {
            ErrorRequestCoordinator other = (ErrorRequestCoordinator) o;
            return primary.isEquivalentTo(other.primary) && error.isEquivalentTo(other.error);
        }
        return false;
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return primaryState == 1 || errorState == 1;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return primaryState == 3 && errorState == 3;
        }
    }
}
