package app.init;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ConfigFetchTask implements Runnable {
    public final d_2 callback;
    public final Context context;
    
    public ConfigFetchTask(Context context, d_2 callback) {
        this.callback = callback;
        this.context = context;
    }
    
    @Override
    public final void run() { 
        try {
            this.callback.a(b_2.a(this.context)); 
        } catch (Exception e) { 
            e.printStackTrace(); 
        } 
    }
}
