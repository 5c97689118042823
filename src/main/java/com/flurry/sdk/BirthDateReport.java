/*
 * Wraps one BirthDateInfo, held by reference as passed.
 */
package com.flurry.sdk;

final class BirthDateReport {
    final BirthDateInfo info;

    BirthDateReport(BirthDateInfo info) {
        this.info = info;
    }
}
