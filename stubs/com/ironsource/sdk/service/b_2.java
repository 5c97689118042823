// Stands in for ironSource's device-data fetch (com.ironsource.sdk.service.b_2): answers the app's package name.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {

    public static JSONObject a(Context context) throws JSONException {
        return new JSONObject().put("packageName", context.getPackageName());
    }
}
