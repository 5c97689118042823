package app.load;

/**
 * The colour space a decode prefers.
 */
public enum PreferredColorSpace {
    SRGB,
    DISPLAY_P3
}
