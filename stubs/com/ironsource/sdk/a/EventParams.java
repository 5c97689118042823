// Stand-in for an ironSource SDK internal (not served): an event-parameter builder.
package com.ironsource.sdk.a;

import java.util.HashMap;

public class EventParams {
    public final HashMap<String, Object> params = new HashMap<>();

    public EventParams put(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
