package com.bumptech.glide;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** An R8-merged holder of static Compose runtime helpers. */
public final class e_2 {
    private e_2() {
    }

    /** updateChangedFlags: the flags that a restarted composable is called with. */
    public static int I0(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0xB6DB6DB6;
        return (flags & 0xC0000001) | (highBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState h0(Object value, SnapshotMutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }
}
