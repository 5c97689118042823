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
import app.attribution.AttributionTask;
import app.attribution.InstallReferrerHandler;
import app.config.AttributionKeys;
import app.core.AppContextHolder;
import app.init2.AppInit;
import app.init2.StartupGate;
import app.store.MmkvStore;
import app.util2.Preconditions;

import app.referrer.ReferrerCallback;

import app.text.Strings;

import sdk.SdkInitializer;

import kotlin.text.StringsKt;

import tracking.GaidProvider;

public class ArkAdapter {

    @NonNull
    public static String getAdjustAttribute() {
        AttributionKeys.INSTANCE.getClass();
        return MmkvStore.open(AppContextHolder.context, AttributionKeys.storeName).getString(AttributionKeys.attributionKey);
    }

    @NonNull
    public static String getInstallReferrer() {
        AttributionKeys.INSTANCE.getClass();
        return MmkvStore.open(AppContextHolder.context, AttributionKeys.storeName).getString(AttributionKeys.installReferrerKey);
    }

    public static void initializeSDK(@NonNull Application application) {
        Preconditions.checkNotNullParameter(application, Strings.decode("", ""));
        Strings.decode("", "");
        Strings.decode("", "");
        AppInit.putFlag(Strings.decodeAlt("", ""), true);
        Strings.decode("", "");
        if (!SdkInitializer.initialized) {
            Strings.decodeAlt("", "");
            // Only the main process runs the attribution setup.
            if (Preconditions.areEqual(Application.getProcessName(), application.getPackageName())) {
                Strings.decode("", "");
                StartupGate.instance.getClass();
                SdkInitializer.initialized = true;
                ReferrerCallback callback = new ReferrerCallback(application, 1);
                Strings.decodeAlt("", "");
                Strings.decode("", "");
                // Use a previously stored install referrer when one is available.
                try {
                    AttributionKeys.INSTANCE.getClass();
                    String referrer = MmkvStore.open(AppContextHolder.context, AttributionKeys.storeName).getString(AttributionKeys.installReferrerKey);
                    Strings.decode("", "");
                    if (referrer.length() > 0 && !Preconditions.areEqual(referrer, Strings.decodeAlt("", ""))) {
                        String lowerReferrer = referrer.toLowerCase(Locale.ROOT);
                        Preconditions.checkNotNullValue(lowerReferrer, Strings.decode("", ""));
                        boolean matches = StringsKt.contains(lowerReferrer, Strings.decodeAlt("", ""), false);
                        if (!InstallReferrerHandler.invoked) {
                            InstallReferrerHandler.invoked = true;
                            callback.invoke(matches);
                        }
                        return;
                    }
                } catch (Throwable e) {
                    Strings.decode("", "");
                    e.toString();
                }
                // Otherwise ask the install referrer service.
                try {
                    InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
                    client.startConnection(new InstallReferrerListener(client, callback));
                } catch (Throwable e) {
                    Strings.decode("", "");
                    e.toString();
                }
                // Runs the callback task after a 3 second delay.
                new Handler(Looper.getMainLooper()).postDelayed(new AttributionTask(1, callback), 3000L);
            }
        }
    }

    public static void trackEvent(@NonNull String event) {
        Preconditions.checkNotNullParameter(event, Strings.decodeAlt("", ""));
        Strings.decodeAlt("", "");
        Strings.decode("", "");
        Adjust.trackEvent(new AdjustEvent(event));
    }

    @NonNull
    public static String getGaid() {
        GaidProvider.INSTANCE.getClass();
        return GaidProvider.fetchGaid();
    }
}
