/*
 * Static helpers that set an ImageDecoder's allocator to hardware or software, or set its memory
 * size policy to low-RAM, before a decode.
 */
package app.compat;

import android.graphics.ImageDecoder;

/**
 * Allocator and memory settings of an {@link ImageDecoder}.
 */
public final class ImageDecoderCompat {
    private ImageDecoderCompat() {
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // Hardware bitmaps are stored in graphics memory, and their pixels cannot be read or
        // modified directly.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
