/*
 * Checks that the header listener configures an ImageDecoder from load options and a target size:
 * allocator, memory policy and scaled output size. Each case encodes a blank 400x200 PNG and
 * decodes it through the listener. It then records the allocator and memory policy the listener
 * left on the decoder, so the assertions after decode see the listener's choices.
 */
package app.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import app.decode.DecoderOptions;
import app.load.DecodeFormat;
import bitmap.DownsampleStrategy;
import imageload.LoadOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderHeaderListenerTest {
    /**
     * Written by decode after each listener call, so each case overwrites the previous values.
     */
    int allocator;
    int memoryPolicy;

    Bitmap decode(DecoderHeaderListener listener) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The listener runs first inside the header callback, so the getters read what it set.
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), (decoder, info, source) -> {
            listener.onHeaderDecoded(decoder, info, source);
            allocator = decoder.getAllocator();
            memoryPolicy = decoder.getMemorySizePolicy();
        });
    }

    @Test
    public void setsAllocatorPolicyAndScaledSize() throws Exception {
        LoadOptions options = new LoadOptions();
        options.values.put(DownsampleStrategy.OPTION, DownsampleStrategy.FIT_CENTER);
        options.values.put(DecoderOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        // FIT_CENTER into 100x100 scales 400x200 by 100/400 = 0.25, giving 100x50. With
        // PREFER_RGB_565, the software allocator and the low-RAM policy are expected.
        Bitmap bitmap = decode(new DecoderHeaderListener(100, 100, options));
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator);
        assertEquals(ImageDecoder.MEMORY_POLICY_LOW_RAM, memoryPolicy);
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());

        // Unset options read as their defaults: cover the size, no hardware, default memory policy.
        LoadOptions hardware = new LoadOptions();
        // Only hardware is allowed here. No downsample strategy is set, and the decode format is
        // left unset.
        hardware.values.put(DecoderOptions.ALLOW_HARDWARE_CONFIG, true);
        // A 200x200 target leaves the width at 400, while the hardware allowance brings the
        // hardware allocator.
        assertEquals(400, decode(new DecoderHeaderListener(200, 200, hardware)).getWidth());
        assertEquals(ImageDecoder.ALLOCATOR_HARDWARE, allocator);
        assertEquals(ImageDecoder.MEMORY_POLICY_DEFAULT, memoryPolicy);
        // Integer.MIN_VALUE as width and height still decodes, and the allocator falls back to
        // software.
        decode(new DecoderHeaderListener(Integer.MIN_VALUE, Integer.MIN_VALUE, new LoadOptions()));
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator);
    }
}
