package a.b.a.c;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;

import java.util.Locale;

import app.attribution.InstallReferrerListener;
import app.attribution.ReferrerState;
import app.attribution.ReferrerTimeoutTask;
import app.init2.AppInit;
import app.init2.StartupGate;
import app.util2.Preconditions;

import callback.ReferrerCallback;

import cipher.StringCipher;

import core.AppHolder;

import sdk.SdkInitializer;

import storage.KeyValueStore;

import system.ProcessInfo;

import textutil.StringUtils;

import tracking.AttributionStore;
import tracking.GaidProvider;

public class ArkAdapter {

    @NonNull
    public static String getAdjustAttribute() {
        AttributionStore.INSTANCE.getClass();
        return KeyValueStore.open(AppHolder.context, AttributionStore.STORE_NAME).getString(AttributionStore.ADJUST_ATTRIBUTE_KEY);
    }

    @NonNull
    public static String getInstallReferrer() {
        AttributionStore.INSTANCE.getClass();
        return KeyValueStore.open(AppHolder.context, AttributionStore.STORE_NAME).getString(AttributionStore.INSTALL_REFERRER_KEY);
    }

    public static void initializeSDK(@NonNull Application application) {
        Preconditions.checkNotNullParameter(application, StringCipher.decode("", ""));
        StringCipher.decode("", "");
        StringCipher.decode("", "");
        AppInit.putFlag(StringCipher.decodeAlt("", ""), true);
        SdkInitializer sdk = SdkInitializer.INSTANCE;
        StringCipher.decode("", "");
        if (!SdkInitializer.initialized) {
            StringCipher.decodeAlt("", "");
            // Only the main process runs the attribution setup.
            if (Preconditions.areEqual(ProcessInfo.currentProcessName(), application.getPackageName())) {
                StringCipher.decode("", "");
                StartupGate.INSTANCE.getClass();
                SdkInitializer.initialized = true;
                ReferrerCallback callback = new ReferrerCallback(application, 1);
                StringCipher.decodeAlt("", "");
                StringCipher.decode("", "");
                // Use a previously stored install referrer when one is available.
                try {
                    AttributionStore.INSTANCE.getClass();
                    String referrer = KeyValueStore.open(AppHolder.context, AttributionStore.STORE_NAME).getString(AttributionStore.INSTALL_REFERRER_KEY);
                    StringCipher.decode("", "");
                    if (referrer.length() > 0 && !Preconditions.areEqual(referrer, StringCipher.decodeAlt("", ""))) {
                        String lowerReferrer = referrer.toLowerCase(Locale.ROOT);
                        Preconditions.checkNotNullValue(lowerReferrer, StringCipher.decode("", ""));
                        boolean matches = StringUtils.contains(lowerReferrer, StringCipher.decodeAlt("", ""), false);
                        if (!ReferrerState.handled) {
                            ReferrerState.handled = true;
                            callback.invoke(matches);
                        }
                        return;
                    }
                } catch (Throwable e) {
                    StringCipher.decode("", "");
                    e.toString();
                }
                // Otherwise ask the install referrer service.
                try {
                    InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
                    client.startConnection(new InstallReferrerListener(client, callback));
                } catch (Throwable e) {
                    StringCipher.decode("", "");
                    e.toString();
                }
                // Runs the callback task after a 3 second delay.
                new Handler(Looper.getMainLooper()).postDelayed(new ReferrerTimeoutTask(1, callback), 3000L);
            }
        }
    }

    public static void trackEvent(@NonNull String event) {
        Preconditions.checkNotNullParameter(event, StringCipher.decodeAlt("", ""));
        StringCipher.decodeAlt("", "");
        StringCipher.decode("", "");
        Adjust.trackEvent(new AdjustEvent(event));
    }

    @NonNull
    public static String getGaid() {
        GaidProvider.INSTANCE.getClass();
        return GaidProvider.fetchGaid();
    }
}
