package app.config;

import java.util.Map;

import config2.ConfigAccess;

/** A map of the loaded remote config, by its key path. */
public final class ConfigMaps {
    private ConfigMaps() {
    }

    public static Map load(String first, String second, String third) {
        return ConfigAccess.getMap(first, second, third);
    }
}
