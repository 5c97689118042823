/*
 * Drives the two request coordinators with fake requests that record their begin, pause and clear
 * calls. ErrorRequestCoordinator begins only its primary and starts the error request when the
 * primary fails. It passes failure up to its parent only after both children have failed.
 * ThumbnailRequestCoordinator begins both children, and once the full request succeeds it hands
 * the image to it. At each step the checks read which child may set the image, report status
 * changes or notify clears.
 */
package app.image.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RequestCoordinatorsTest {
    /**
     * Records each lifecycle call by name. Tests set resourceSet by hand to make a child look as
     * if it already holds an image. Equivalence is identity.
     */
    static final class FakeRequest implements Request {
        final List<String> calls = new ArrayList<>();
        boolean resourceSet;

        public void begin() { calls.add("begin"); }
        public void pause() { calls.add("pause"); }
        public void clear() { calls.add("clear"); }
        public boolean isRunning() { return false; }
        public boolean isAnyResourceSet() { return resourceSet; }
        public boolean isComplete() { return false; }
        public boolean isCleared() { return false; }
        public boolean isEquivalentTo(Request other) { return other == this; }
    }

    @Test
    public void fallbackStartsWhenFullFailsAndSetsItsImage() {
        ErrorRequestCoordinator c = new ErrorRequestCoordinator(new Object(), null);
        FakeRequest full = new FakeRequest();
        FakeRequest fallback = new FakeRequest();
        // Children are assigned through fields after construction; begin reads them from there.
        c.primary = full;
        c.error = fallback;

        // Only the primary begins; the error request waits for a failure.
        c.begin();
        assertEquals(List.of("begin"), full.calls);
        assertTrue(fallback.calls.isEmpty());
        // Before any failure, only the primary may report status changes.
        assertTrue(c.canNotifyStatusChanged(full));
        assertFalse(c.canNotifyStatusChanged(fallback));

        // A primary failure begins the fallback. The coordinator then counts as running, and the
        // fallback may set its image.
        c.onRequestFailed(full);
        assertEquals(List.of("begin"), fallback.calls);
        assertTrue(c.isRunning());
        assertTrue(c.canSetImage(fallback));
        // The running fallback reports only its final state, and only the full request notifies clears.
        assertFalse(c.canNotifyStatusChanged(fallback));
        assertFalse(c.canNotifyCleared(fallback));

        // After the fallback succeeds, it may report its status and the coordinator is complete.
        c.onRequestSuccess(fallback);
        assertTrue(c.canNotifyStatusChanged(fallback));
        assertTrue(c.isComplete());
    }

    @Test
    public void failedFallbackFailsTheParent() {
        ErrorRequestCoordinator parent = new ErrorRequestCoordinator(new Object(), null);
        ErrorRequestCoordinator c = new ErrorRequestCoordinator(new Object(), parent);
        FakeRequest parentFallback = new FakeRequest();
        // The parent's primary is the nested coordinator, so a failure must pass through c before
        // parentFallback begins.
        parent.primary = c;
        parent.error = parentFallback;
        c.primary = new FakeRequest();
        c.error = new FakeRequest();

        c.begin();
        // The first failure only moves c to its own error request; the parent is not told yet.
        c.onRequestFailed(c.primary);
        assertTrue(parentFallback.calls.isEmpty());
        // With both children failed, c fails as a whole and the parent begins its fallback, while
        // c stays incomplete.
        c.onRequestFailed(c.error);
        assertEquals(List.of("begin"), parentFallback.calls);
        assertFalse(c.isComplete());
    }

    @Test
    public void thumbnailShowsUntilFullSucceeds() {
        ThumbnailRequestCoordinator c = new ThumbnailRequestCoordinator(new Object(), null);
        FakeRequest full = new FakeRequest();
        FakeRequest thumb = new FakeRequest();
        c.fullRequest = full;
        c.thumbRequest = thumb;

        // Unlike the error coordinator, both children begin at once.
        c.begin();
        assertEquals(List.of("begin"), thumb.calls);
        assertEquals(List.of("begin"), full.calls);
        assertTrue(c.canSetImage(thumb));
        assertTrue(c.canNotifyStatusChanged(full));
        assertFalse(c.canNotifyStatusChanged(thumb));
        // Once the thumbnail holds a resource, the full request may no longer report status
        // changes.
        thumb.resourceSet = true;
        assertFalse(c.canNotifyStatusChanged(full));

        // While paused, the full request may not notify clears. Beginning again restores that for
        // the full request but not for the thumbnail.
        c.pause();
        assertFalse(c.canNotifyCleared(full));
        c.begin();
        assertTrue(c.canNotifyCleared(full));
        assertFalse(c.canNotifyCleared(thumb));

        // Success of the full request completes the coordinator, gives the image to the full
        // request alone and clears the thumbnail, so clear is its last recorded call.
        c.onRequestSuccess(full);
        assertTrue(c.isComplete());
        assertFalse(c.canSetImage(thumb));
        assertTrue(c.canSetImage(full));
        assertEquals("clear", thumb.calls.get(thumb.calls.size() - 1));

        // Clearing marks the coordinator cleared and drops its complete state.
        c.clear();
        assertTrue(c.isCleared());
        assertFalse(c.isComplete());
    }
}
