// Stands in for Flurry's HTTP transport to its collection servers. There is no network here:
// it keeps each payload it is handed, in order, and answers status 0 (no response).
package com.flurry.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class Transport {
    static final List<Object> sent = new CopyOnWriteArrayList<>();

    static int send(Object payload) {
        sent.add(payload);
        return 0;
    }
}
