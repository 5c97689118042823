/*
 * Wraps one MetadataInfo, held by reference as passed.
 */
package com.flurry.sdk;

final class MetadataReport {
    final MetadataInfo info;

    MetadataReport(MetadataInfo info) {
        this.info = info;
    }
}
