// Stand-in for an ironSource SDK internal (not served): the event reporter,
// keeping each reported event with its parameters.
package com.ironsource.sdk.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventReporter {
    public static final List<Object[]> events = new ArrayList<>();

    public static void report(Object event, Map<String, Object> parameters) {
        events.add(new Object[]{event, parameters});
    }
}
