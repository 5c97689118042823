package app.util;

import app.text.Strings;

/** The names of the config archive's cipher: its transformation and its key's algorithm. */
public final class ConfigCipher {
    public static final String cipherTransformation = Strings.decode("", "");
    public static final String keyAlgorithm = Strings.decodeAlt("", "");
    public static final ConfigCipher INSTANCE = new ConfigCipher();
}
