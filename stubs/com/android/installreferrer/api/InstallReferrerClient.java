// Stands in for Google Play's InstallReferrerClient (com.android.installreferrer.api): the code here only ends the connection.
package com.android.installreferrer.api;

public abstract class InstallReferrerClient {
    public abstract void endConnection();
}
