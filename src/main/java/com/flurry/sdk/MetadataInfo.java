package com.flurry.sdk;

import java.util.List;
import java.util.Map;

/**
 * The app's manifest metadata, each key with its values.
 */
final class MetadataInfo {
    final Map<String, List<String>> metadata;

    MetadataInfo(Map<String, List<String>> metadata) {
        this.metadata = metadata;
    }
}
