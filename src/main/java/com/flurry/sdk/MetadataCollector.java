/*
 * Builds a map from each manifest meta-data key to a one-element list holding the value's string
 * form, reading through the context held in AppContext.
 */
package com.flurry.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the application's meta-data from its manifest.
 */
final class MetadataCollector {
    Map<String, List<String>> collect() {
        final Map<String, List<String>> metadata = new HashMap<>();
        final Context context = AppContext.get();
        try {
            final Bundle bundle = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data gives a null bundle, leaving the map empty.
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    // String.valueOf turns a null value into "null" and numbers or booleans into
                    // their text, so true becomes "true".
                    metadata.put(key, Collections.singletonList(String.valueOf(bundle.get(key))));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the warning is logged and the empty map is returned
            // instead of an exception.
            SdkLog.warn("MetadataCollector", String.valueOf(e));
        }
        return metadata;
    }
}
