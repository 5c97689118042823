package app;

import app.text.Strings;

public abstract class AppConstants {
    public static final String DECODED_VALUE = Strings.decode("", "");
}
