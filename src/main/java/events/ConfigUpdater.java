package events;

import java.util.ArrayList;

import config2.ConfigLoader;

/** The entries waiting for a config update, and the update itself. */
public final class ConfigUpdater {
    public static final ArrayList<ConfigEntry> pending = new ArrayList<>();

    public static void refresh() {
        ConfigLoader.startUpdate();
    }
}
