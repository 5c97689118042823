package app;

import cipher.StringCipher;

public abstract class AppConstants {
    public static final String DECODED_VALUE = StringCipher.decode("", "");
}
