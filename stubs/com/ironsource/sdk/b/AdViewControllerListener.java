// Stand-in for an ironSource SDK internal (not served): the controller's listener,
// keeping the last message it is given.
package com.ironsource.sdk.b;

import org.json.JSONObject;

public class AdViewControllerListener {
    public Object a;
    public Object b;
    public String lastAdId;
    public JSONObject lastData;

    public void onAdViewDestroyed(String adId, JSONObject data) {
        lastAdId = adId;
        lastData = data;
    }
}
