package app.decode;

import app.load.DecodeFormat;

import imageload.LoadOption;

/**
 * Options of a bitmap decode, each with its default.
 */
public final class DecoderOptions {
    public static final LoadOption DECODE_FORMAT = new LoadOption(DecodeFormat.PREFER_ARGB_8888);
    public static final LoadOption ALLOW_HARDWARE_CONFIG = new LoadOption(Boolean.FALSE);
    public static final LoadOption PREFERRED_COLOR_SPACE = new LoadOption(null);

    private DecoderOptions() {
    }
}
