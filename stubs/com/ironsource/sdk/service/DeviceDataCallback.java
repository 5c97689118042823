// Stands in for ironSource's callback of fetched device data.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface DeviceDataCallback {
    void onDeviceData(JSONObject data);
}
