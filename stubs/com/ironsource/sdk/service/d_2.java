// Stands in for ironSource's callback of fetched device data (com.ironsource.sdk.service.d_2).
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface d_2 {
    void a(JSONObject data);
}
