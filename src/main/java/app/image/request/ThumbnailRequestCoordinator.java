/*
 * Runs a full-size request alongside a thumbnail request and presents them as one Request. It
 * answers its own coordinator questions for the two and forwards them to an optional parent.
 * States are integers: isRunning reports 1, isCleared 3 and isComplete 4 of the full request,
 * while pause writes 2 and failure writes 5. Every method except isEquivalentTo holds requestLock.
 * The thumbnail may set an image only until the full request completes. Both requests are read
 * without null checks in begin, clear, pause and isAnyResourceSet, so both must be set first.
 */
package app.image.request;

import app.common.RequestStates;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    /**
     * True only while begin runs. A clear during the thumbnail's begin resets it, which stops
     * begin from starting the full request.
     */
    public boolean isRunningDuringBegin;
    /**
     * Passed in so the coordinator can share one lock with others; each synchronized block here
     * uses it.
     */
    public final Object requestLock;
    /**
     * Starts at 3, the value isCleared reports.
     */
    public int fullState = 3;
    public int thumbState = 3;
    /**
     * Null for a top-level coordinator; then getRoot returns this and the parent's permission
     * counts as granted.
     */
    public final RequestCoordinator parent;

    public ThumbnailRequestCoordinator(final Object requestLock, final RequestCoordinator parent) {
        super();
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        // True if either request holds a resource, checking the thumbnail first.
        synchronized (this.requestLock) {
            boolean b = true;
            if (!this.thumbRequest.isAnyResourceSet()) {
                if (this.fullRequest.isAnyResourceSet()) return b;
                b = false;
            }
            return b;
        }
    }

    @Override
    public final boolean canSetImage(final Request request) {
        synchronized (this.requestLock) {
            boolean b;
            if (this.parent != null && !this.parent.canSetImage(this)) {
                b = false;
            } else {
                b = true;
            }
            // Besides the parent's permission, the thumbnail may set an image only while the full
            // request is not in state 4; the full request always may.
            return b && (request.equals(this.fullRequest) || this.fullState != 4);
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.requestLock) {
            RequestCoordinator root;
            if (this.parent != null) {
                root = this.parent.getRoot();
            } else {
                root = this;
            }
            return root;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.isRunningDuringBegin = false;
            this.fullState = 3;
            this.thumbState = 3;
            // Both states go back to 3 before the children are cleared, thumbnail first.
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(final Request request) {
        synchronized (this.requestLock) {
            boolean b;
            if (this.parent != null && !this.parent.canNotifyStatusChanged(this)) {
                b = false;
            } else {
                b = true;
            }
            // Only the full request reports status changes, and only while neither request holds a
            // resource.
            return b && request.equals(this.fullRequest) && !this.isAnyResourceSet();
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.requestLock) {
            return this.fullState == 3;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.requestLock) {
            return this.fullState == 4;
        }
    }

    @Override
    public final boolean canNotifyCleared(final Request request) {
        synchronized (this.requestLock) {
            boolean b;
            if (this.parent != null && !this.parent.canNotifyCleared(this)) {
                b = false;
            } else {
                b = true;
            }
            // The full request may report clearing unless it is in state 2, written by pause.
            return b && request.equals(this.fullRequest) && this.fullState != 2;
        }
    }

    @Override
    public final boolean isEquivalentTo(final Request request) {
        // Equivalent when the other is also a thumbnail coordinator and both pairs match, where
        // two nulls count as a match; this runs without the lock.
        boolean b = request instanceof ThumbnailRequestCoordinator;
        boolean b4 = false;
        if (b) {
            final ThumbnailRequestCoordinator coordinator2 = (ThumbnailRequestCoordinator) request;
            final Request fullRequest = this.fullRequest;
            boolean b2;
            if (fullRequest == null) {
                b2 = (coordinator2.fullRequest == null);
            } else {
                b2 = fullRequest.isEquivalentTo(coordinator2.fullRequest);
            }
            boolean b3;
            if (b2) {
                final Request thumbRequest = this.thumbRequest;
                b3 = ((thumbRequest == null) ? (coordinator2.thumbRequest == null) : thumbRequest.isEquivalentTo(coordinator2.thumbRequest));
            } else {
                b3 = false;
            }
            if (b3) {
                b4 = true;
            }
        }
        return b4;
    }

    @Override
    public final void onRequestSuccess(final Request request) {
        synchronized (this.requestLock) {
            // A thumbnail success only records its state and is not passed to the parent.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = 4;
                return;
            }
            this.fullState = 4;
            if (this.parent != null) {
                this.parent.onRequestSuccess(this);
            }
            // A thumbnail that RequestStates does not call complete is cleared once the full
            // request succeeds.
            if (!RequestStates.isComplete(this.thumbState)) {
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.requestLock) {
            return this.fullState == 1;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            this.isRunningDuringBegin = true;
            try {
                // The thumbnail starts first unless the full request is already in state 4 or the
                // thumbnail is in state 1. For example, after the full request succeeds, a second
                // begin skips the thumbnail.
                if (this.fullState != 4 && this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
                if (this.isRunningDuringBegin && this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }
            }
            finally {
                // Reset in finally, so an exception from a child's begin doesn't leave the flag
                // set.
                this.isRunningDuringBegin = false;
            }
        }
    }

    @Override
    public final void onRequestFailed(final Request request) {
        synchronized (this.requestLock) {
            // Any request other than the full one counts as the thumbnail, and its failure is not
            // reported to the parent.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = 5;
                return;
            }
            this.fullState = 5;
            if (this.parent != null) {
                this.parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Each request is paused only if RequestStates does not call its state complete, so
            // finished states stay as they are.
            if (!RequestStates.isComplete(this.thumbState)) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }
            if (!RequestStates.isComplete(this.fullState)) {
                this.fullState = 2;
                this.fullRequest.pause();
            }
        }
    }
}
