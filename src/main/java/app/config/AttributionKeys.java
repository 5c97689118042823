package app.config;

import app.text.Strings;

/** Name of the attribution store and the keys of the install referrer and the Adjust attribution in it. */
public final class AttributionKeys {
    public static final AttributionKeys INSTANCE = new AttributionKeys();
    public static final String storeName = Strings.getText("", "");
    public static final String attributionKey = Strings.getText("", "");
    public static final String installReferrerKey = Strings.getText("", "");
}
