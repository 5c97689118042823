/*
 * Runnable that fetches device data for the context and hands it to the callback. Any exception
 * from the fetch or from the callback is printed and swallowed, so the callback may never be
 * called.
 */
package app.init;

import android.content.Context;

import com.ironsource.sdk.service.DeviceDataCallback;
import com.ironsource.sdk.service.DeviceDataService;

public final class ConfigFetchTask implements Runnable {
    public final DeviceDataCallback callback;
    public final Context context;
    
    public ConfigFetchTask(Context context, DeviceDataCallback callback) {
        this.callback = callback;
        this.context = context;
    }
    
    @Override
    public final void run() { 
        try {
            this.callback.onDeviceData(DeviceDataService.fetch(this.context)); 
        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
    }
}
