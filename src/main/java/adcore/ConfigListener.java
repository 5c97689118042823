package adcore;

import ads.AdRegistry;

import app.ads.AdConfig;

/** Kind 1: when a new config arrives, drops the parsed placements and units so they are read again. */
public final class ConfigListener implements config2.ConfigListener {
    public final int kind;

    public ConfigListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigChanged() {
        AdRegistry.cache.clear();
        AdConfig.configCache.clear();
    }
}
