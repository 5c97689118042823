// Stand-in for an ironSource SDK internal (com.ironsource.sdk.a.a_2, not served): an event-parameter builder.
package com.ironsource.sdk.a;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public a_2 a(String key, Object value) {
        a.put(key, value);
        return this;
    }
}
