package events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.ads.AdEventListener;

/** The main-thread handler of ad events and the listeners told of them. */
public final class EventHub {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ArrayList<AdEventListener> listeners = new ArrayList<>();
}
