/*
 * Exercises the request option container. The tests cover merging one set of options into another
 * with apply, equality and hashing, and the removal of transformations when the applied options
 * disallow them. They also cover copy-on-change with auto-clone and the refusal of changes once
 * locked. Options are built as empty anonymous subclasses, and the tests read their public fields
 * directly.
 */
package app.image.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import bitmap.DownsampleStrategy;
import bitmap.FitCenter;
import com.bumptech.glide.Priority;
import signature.ObjectSignature;

import org.junit.Test;

public class RequestOptionsTest {
    @Test
    public void applyCopiesWhatIsSetAndEqualsTheSource() {
        // Sets size, priority, signature and a fit-center transformation, which also records
        // FIT_CENTER as the downsample option.
        RequestOptions source = new RequestOptions() {}.overrideOf(10, 20).lowPriority()
                .signature(new ObjectSignature("v1")).fitCenter(new FitCenter());
        // Apply copies what source set: priority, override size, downsample option and
        // transformation. The memory-cache skip set beforehand stays, so merged differs from
        // source.
        RequestOptions merged = new RequestOptions() {}.skipMemoryCache().apply(source);

        assertEquals(Priority.LOW, merged.priority);
        assertEquals(20, merged.overrideHeight);
        assertSame(DownsampleStrategy.FIT_CENTER, merged.options.get(DownsampleStrategy.OPTION));
        assertTrue(merged.isTransformationRequired);
        assertNotEquals(source, merged);
        // Applying source to fresh options gives an equal object with an equal hash. A clone with
        // a different signature is no longer equal.
        RequestOptions same = new RequestOptions() {}.apply(source);
        assertEquals(source, same);
        assertEquals(source.hashCode(), same.hashCode());
        assertNotEquals(source, same.clone().signature(new ObjectSignature("v2")));
    }

    @Test
    public void transformationsAreDroppedWhenNotAllowed() {
        RequestOptions options = new RequestOptions() {}.fitCenter(new FitCenter());
        RequestOptions noTransform = new RequestOptions() {};
        noTransform.isTransformationAllowed = false;
        noTransform.flags = 65536;

        // Applying options that disallow transformation removes the fit-center transformation set
        // earlier. It also clears bits 2048 and 131072 of flags and turns default transformations
        // back on.
        options.apply(noTransform);
        assertTrue(options.transformations.isEmpty());
        assertEquals(0, options.flags & (2048 | 131072));
        assertTrue(options.useDefaultTransformations);
    }

    @Test
    public void autoCloneCopiesAndLockRefuses() {
        RequestOptions options = new RequestOptions() {};
        // With auto-clone on, a change returns a changed copy. The original keeps no
        // transformations and its downsample option stays at CENTER_OUTSIDE.
        options.isAutoCloneEnabled = true;
        RequestOptions changed = options.downsample(DownsampleStrategy.FIT_CENTER, new FitCenter());
        assertNotSame(options, changed);
        assertTrue(options.transformations.isEmpty());
        assertTrue(changed.transformations.containsKey(Bitmap.class));
        assertSame(DownsampleStrategy.CENTER_OUTSIDE, options.options.get(DownsampleStrategy.OPTION));

        changed.isLocked = true;
        // A locked instance refuses further changes with IllegalStateException.
        assertThrows(IllegalStateException.class, changed::skipMemoryCache);
    }
}
