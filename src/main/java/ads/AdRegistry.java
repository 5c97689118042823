/*
 * Holds one shared instance and a static, mutable map from string keys to item lists, and
 * registers a config listener when the class loads.
 */
package ads;

import adcore.ConfigListener;

import config2.ConfigAccess;

import java.util.HashMap;

import app.text.Strings;

public final class AdRegistry {

    public static final AdRegistry INSTANCE;

    public static HashMap<String, ItemList> cache;

    static {
        Strings.decode("", "");
        INSTANCE = new AdRegistry();
        cache = new HashMap<>();
        ConfigAccess.addListener(new ConfigListener(1));
    }

}
