// Stand-in for an ironSource SDK internal (com.ironsource.sdk.a.f_2, not served): event ids.
package com.ironsource.sdk.a;

public class f_2 {
    public static final Object q = new Object();
}
