// Stand-in for an ironSource SDK internal (com.ironsource.sdk.b.b_2, not served): the controller's listener,
// keeping the last message it is given.
package com.ironsource.sdk.b;

import org.json.JSONObject;

public class b_2 {
    public Object a;
    public Object b;
    public String lastAdId;
    public JSONObject lastData;

    public void a(String adId, JSONObject data) {
        lastAdId = adId;
        lastData = data;
    }
}
