package com.flurry.sdk;

/**
 * The user's birth date, in epoch milliseconds.
 */
final class BirthDateInfo {
    final long birthDate;

    BirthDateInfo(long birthDate) {
        this.birthDate = birthDate;
    }
}
