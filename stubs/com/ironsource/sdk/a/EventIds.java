// Stand-in for an ironSource SDK internal (not served): event ids.
package com.ironsource.sdk.a;

public class EventIds {
    public static final Object adViewDestroyFailed = new Object();
}
