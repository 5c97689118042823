/*
 * Configures an Android ImageDecoder as soon as an image's header has been read, using options
 * captured when the listener is built. The constructor reads the load options and the shared
 * hardware state. onHeaderDecoded then sets the allocator, memory policy, scaled target size and
 * color space before any pixels are decoded.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.compat.ImageDecoderCompat;
import app.decode.DecoderOptions;
import app.decode.HardwareConfigState;
import app.load.DecodeFormat;
import app.load.PreferredColorSpace;
import bitmap.DownsampleStrategy;
import imageload.LoadOptions;

public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  /**
   * Integer.MIN_VALUE in either target dimension means the image's own size is used for that
   * dimension.
   */
  public final int targetWidth;
  public final int targetHeight;
  public final boolean allowHardware;

  public final HardwareConfigState hardwareConfig;
  public final DecodeFormat decodeFormat;
  public final DownsampleStrategy downsampleStrategy;
  public final PreferredColorSpace colorSpace;
  public DecoderHeaderListener(int targetWidth, int targetHeight, LoadOptions options) {
    // Lazily creates the shared hardware config state.
    if (HardwareConfigState.instance == null) {
      // The second null check inside the lock stops two threads from each creating an instance.
      synchronized (HardwareConfigState.class) {
        if (HardwareConfigState.instance == null) {
          HardwareConfigState.instance = new HardwareConfigState();
        }
      }
    }
    hardwareConfig = HardwareConfigState.instance;
    this.targetWidth = targetWidth;
    this.targetHeight = targetHeight;
    decodeFormat = (DecodeFormat) options.get(DecoderOptions.DECODE_FORMAT);
    downsampleStrategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
    // A missing option counts as false, so hardware bitmaps must be requested explicitly.
    allowHardware = options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG) != null
        && (Boolean) options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG);
    colorSpace = (PreferredColorSpace) options.get(DecoderOptions.PREFERRED_COLOR_SPACE);
  }

  @Override
  public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    // A hardware allocator is used only when the shared state accepts these target dimensions and
    // the caller's flag; otherwise decoding stays in software memory.
    if (hardwareConfig.isHardwareConfigAllowed(targetWidth, targetHeight, allowHardware, false)) {
      ImageDecoderCompat.setHardwareAllocator(decoder);
    } else {
      ImageDecoderCompat.setSoftwareAllocator(decoder);
    }

    // Only the RGB_565 preference asks for the low-RAM policy; other formats keep the decoder's
    // default.
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      ImageDecoderCompat.setLowRamMemoryPolicy(decoder);
    }

    decoder.setOnPartialImageListener(new PartialImageListener());

    // Request ImageDecoder to decode the expected size.
    final Size size = info.getSize();
    int targetWidth =
        this.targetWidth == Integer.MIN_VALUE ? size.getWidth() : this.targetWidth;
    int targetHeight =
        this.targetHeight == Integer.MIN_VALUE ? size.getHeight() : this.targetHeight;

    // Both sides are multiplied by the same factor, so the aspect ratio is kept. For example, a
    // 1000x500 image with a 200x200 target and a strategy returning 0.2 yields 200x100.
    float scaleFactor =
        downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
    int upscaledWidth = Math.round((float) size.getWidth() * scaleFactor);
    int upscaledHeight = Math.round((float) size.getHeight() * scaleFactor);

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      size.getWidth();
      size.getHeight();
    }
    decoder.setTargetSize(upscaledWidth, upscaledHeight);

    // Configures a ColorSpace if one has been provided.
    if (colorSpace != null) {
      // On API 28 and up, Display P3 is chosen only when it is requested and the source is wide
      // gamut; otherwise sRGB is used. API 26–27 always get sRGB, and older versions keep the
      // decoder's choice.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        final boolean useDisplayP3 = colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut();

        decoder.setTargetColorSpace(
            ColorSpace.get(useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
      }
    }
  }
}
