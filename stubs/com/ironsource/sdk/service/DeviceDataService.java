// Stands in for ironSource's device-data fetch: answers the app's package name.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDataService {

    public static JSONObject fetch(Context context) throws JSONException {
        return new JSONObject().put("packageName", context.getPackageName());
    }
}
