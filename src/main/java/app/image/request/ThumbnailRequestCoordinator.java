package app.image.request;

// Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    public final Object lock;
    public final RequestCoordinator parent;
    public volatile Request full;
    public volatile Request thumb;

    public int fullState = 3;
    public int thumbState = 3;


    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        this.parent = parentCoordinator;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return full.isAnyResourceSet() || thumb.isAnyResourceSet();
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            final boolean result;
            boolean parentAllowsSet = parent == null || parent.canNotifyCleared(this);

            result = parentAllowsSet && request.equals(full);
            return result;
        }
    }


    @Override
    public void clear() {
        synchronized (lock) {
            fullState = 3;
            full.clear();


            if (thumbState != 3) {
                thumbState = 3;
                thumb.clear();
            }
        }
    }


    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            final boolean result;
            boolean parentAllowsNotify = parent == null || parent.canNotifyStatusChanged(this);

            if (fullState == 5) {
                result = request.equals(thumb)
                        && (thumbState == 4 || thumbState == 5);
            } else {
                result = request.equals(full);
            }
            return parentAllowsNotify && result;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            if (request.equals(full)) {
                fullState = 4;
            } else if (request.equals(thumb)) {
                thumbState = 4;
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
            // A failed full request falls back to the thumbnail request
            if (!request.equals(thumb)) {
                fullState = 5;


                if (thumbState != 1) {
                    thumbState = 1;
                    thumb.begin();
                }
                return;
            }

            thumbState = 5;
            RequestCoordinator toNotify = parent;
            if (toNotify != null) {
                toNotify.onRequestFailed(this);
            }
        }
    }


    @Override
    public void pause() {
        synchronized (lock) {
            if (fullState == 1) {
                fullState = 2;
                full.pause();
            }

            if (thumbState == 1) {
                thumbState = 2;
                thumb.pause();
            }
        }
    }



    @Override
    public void begin() {
        synchronized (lock) {
            if (fullState != 1) {
                fullState = 1;
                full.begin();
            }


        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == 4 || thumbState == 4;
        }
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) o;
            return full.isEquivalentTo(other.full) && thumb.isEquivalentTo(other.thumb);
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
            return fullState == 1 || thumbState == 1;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == 3 && thumbState == 3;
        }
    }
}
