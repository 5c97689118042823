// Stand-in for an ironSource SDK internal (com.ironsource.sdk.a.d_2, not served): the event reporter,
// keeping each reported event with its parameters.
package com.ironsource.sdk.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d_2 {
    public static final List<Object[]> events = new ArrayList<>();

    public static void a(Object event, Map<String, Object> parameters) {
        events.add(new Object[]{event, parameters});
    }
}
