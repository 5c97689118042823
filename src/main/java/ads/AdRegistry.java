package ads;

import adcore.ConfigListener;

import config2.ConfigAccess;

import java.util.HashMap;

import text.Strings;

public final class AdRegistry {

    public static final AdRegistry INSTANCE;

    public static HashMap adMap;

    static {
        Strings.decode("", "");
        INSTANCE = new AdRegistry();
        adMap = new HashMap<>();
        ConfigAccess.addListener(new ConfigListener(1));
    }

}
