/*
 * Robolectric tests of the MAX mediation adapters, their factory and their listeners. setUp
 * initializes the SDK through the adapter class. Each test then builds adapters from one shared
 * config and checks what reaches a recording listener, the ad container or the ad activity's
 * result. The recorder stores error codes as integers and loaded ads as their first item, so one
 * list gives the order of outcomes.
 */
package ads.max;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import a.b.a.c.MaxAdapter;
import adrequests.AdRequest;
import adrequests.RequestSlot;
import ads.AdShowController;
import ads.events.SwitchAction;
import ads.sdk.SdkState;
import app.adview.ViewRemovalTask;
import app.adview.WebViewDestroyTask;
import app.ads.*;
import app.ads2.*;
import app.core.AppContextHolder;
import app.init2.AppInit;
import app.util.DebugUtils;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MaxRewardImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.*;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.AppNextMediationAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.sdk.b.AdViewControllerListener;
import com.ironsource.sdk.c.AdViewContainer;
import com.ironsource.sdk.c.AdWebViewController;
import interstitial.InterstitialLoader;
import interstitial.LoadedInterstitial;
import org.json.JSONObject;
import screens.AdActivity;
import screens.AdActivityCallback;

/** MAX adapters on the served AppLovin SDK: offline, its loads stay pending, so its callbacks are played to listeners built as the adapters build them. */
@RunWith(RobolectricTestRunner.class)
public class MaxAdsTest {
    /**
     * Filled by the recorder in callback order; tests compare it with the expected ads and error
     * codes.
     */
    private final List<Object> results = new ArrayList<>();
    private final AdListener recorder = new AdListener() {
        public void onLoaded(List<?> ads) { results.add(ads.get(0)); }
        public void onError(AdError error) { results.add(error.code); }
    };
    private Activity activity;
    /**
     * Shared unit config; its label decides which banner variant the factory builds.
     */
    private final AdConfig config = new AdConfig("", "unit");

    @Before
    public void setUp() {
        AppContextHolder.context = AppInit.appContext = RuntimeEnvironment.getApplication();
        DebugUtils.cachedDebuggable = false;
        // The SDK must be initialized before adapters load; one test below shows that a load
        // without it fails with 110001.
        MaxAdapter.initializeSDK(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a dynamic proxy for an interface. Each call's method name is appended to calls when a
     * list is given. Methods returning String answer "id", those returning long answer 0, and all
     * others return null.
     */
    private static <T> T proxy(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (calls != null) calls.add(m.getName());
            return m.getReturnType() == String.class ? "id" : m.getReturnType() == long.class ? 0L : null;
        }));
    }

    /**
     * Runs everything queued on the main looper, so posted callbacks reach the recorder before the
     * assertions.
     */
    private static void idle() { ShadowLooper.idleMainLooper(); }

    @Test
    public void sdkStartsOnceAndTheFactoryMakesAdaptersByFormat() {
        assertTrue(SdkState.initialized && SdkState.registered);
        assertEquals(Boolean.TRUE, SdkState.values.get(""));
        // Changing the label moves the banner factory off its first variant, so the plain banner
        // adapter is built.
        config.label = "other";
        assertTrue(MaxAdapter.createInstance(AdType.BANNER, config) instanceof MaxBannerAdapter);
        // The variant names are hidden (""), so the default label "" picks the first variant.
        assertTrue(MaxAdapter.createInstance(AdType.BANNER, new AdConfig("", "u")) instanceof MaxMrecAdapter);
        assertTrue(MaxAdapter.createInstance(AdType.INTERSTITIAL, config) instanceof InterstitialLoader);
        assertTrue(MaxAdapter.createInstance(AdType.REWARDED, config) instanceof RewardedAdLoader);
        // The factory is expected to build nothing for the native format.
        assertNull(MaxAdapter.createInstance(AdType.NATIVE, config));
        MaxAdapter.displayMediationDebugger(activity);
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(l -> l.msg.contains("mediation debugger")));
    }

    @Test
    public void bannerGoesIntoItsContainerAndMrecAndNativeFailuresReachTheirAdapters() {
        FrameLayout box = new FrameLayout(activity);
        MaxBannerAdapter banner = new MaxBannerAdapter(config);
        MaxMrecAdapter mrec = new MaxMrecAdapter(config);
        MaxNativeAdapter nativeAd = new MaxNativeAdapter(config);
        banner.listener = mrec.listener = nativeAd.listener = recorder;
        banner.state = 1; // as the loader sets it
        banner.load(activity, box);
        mrec.load(activity, box);
        nativeAd.load(activity, box);
        MaxAdView view = new MaxAdView("unit", activity);
        new MaxAdViewListener(banner, view, activity, box, MaxBannerAdapter.BANNER_TYPE).onAdLoaded(null);
        new MaxAdViewListener(mrec, view, activity, box, MaxMrecAdapter.MREC_TYPE).onAdLoadFailed("unit", new MaxErrorImpl(-1009, "offline"));
        new MaxNativeAdLoadListener(null, nativeAd).onNativeAdLoadFailed("unit", new MaxErrorImpl(-1009, "offline"));
        idle();
        assertSame(view, box.getChildAt(0));
        assertTrue(banner.loaded && results.get(0) instanceof MaxBannerDisposable);
        // Both offline failures (MAX code -1009) are expected to arrive as code 12008.
        assertEquals(Arrays.asList(12008, 12008), results.subList(1, 3));
    }

    @Test
    public void loadsNeedTheSdkAndAnActivity() {
        // The rewarded and interstitial loads get the application instead of an activity; the
        // banner gets an activity, but the SDK is marked uninitialized.
        AdAdapter[] adapters = {new RewardedAdLoader(config), new InterstitialLoader(config), new MaxBannerAdapter(config)};
        for (AdAdapter a : adapters) a.listener = recorder;
        adapters[0].load(RuntimeEnvironment.getApplication(), null);
        adapters[1].load(RuntimeEnvironment.getApplication(), null);
        SdkState.initialized = false;
        try {
            adapters[2].load(activity, null);
        } finally {
            SdkState.initialized = true;
        }
        // Expected: 14002 for each load without an activity, then 110001 for the load without an
        // initialized SDK.
        assertEquals(Arrays.asList(14002, 14002, 110001), results);
    }

    @Test
    public void timedOutLoadFailsOverAndItsLateAdIsDropped() {
        AdLoader loader = new AdLoader("p");
        loader.setListener(recorder);
        FrameLayout box = new FrameLayout(activity);
        MaxBannerAdapter banner = new MaxBannerAdapter(config);
        loader.getLoadingAds().add(banner);
        // The retry callback ties the banner to the loader's waterfall of one batch, so a timeout
        // makes the loader move on.
        banner.listener = new RetryCallback(loader, 0, 0, banner, Collections.singletonList(new ads.ItemBatch(1, Collections.singletonList(config))), 0, 0);
        banner.state = 1;
        banner.load(activity, box);
        // After the timeout, the late loaded callback must neither add the view nor report a
        // second result.
        banner.onTimeout(); // the loader's timer
        new MaxAdViewListener(banner, new MaxAdView("unit", activity), activity, box, MaxBannerAdapter.BANNER_TYPE).onAdLoaded(null);
        idle();
        // Only the waterfall's final failure, 13003, reaches the recorder.
        assertEquals(Collections.singletonList(13003), results);
        assertTrue(loader.getLoadingAds().isEmpty());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void rewardedAdIsHandedOverShownAndRewardsTheAdScreensCaller() {
        AdActivity screen = Robolectric.buildActivity(AdActivity.class).get();
        RequestSlot slot = new RequestSlot("r");
        // The controller claims the slot on construction, and the request carries a callback back
        // to the ad screen.
        AdShowController controller = new AdShowController(screen, slot, "r");
        slot.request = new AdRequest(new AdActivityCallback(screen), "r");
        assertSame(controller, slot.owner);
        RewardedAdLoader loader = new RewardedAdLoader(config);
        loader.listener = new AdListener() {
            // Forwards to the controller, so the loaded ad reaches the screen's request as well as
            // the results list.
            public void onLoaded(List<?> ads) { results.add(ads.get(0)); controller.onLoaded(ads); }
            public void onError(AdError error) { controller.onError(error); }
        };
        loader.load(screen, null);
        // A pending load holds the SDK ad object; the loaded callback hands it over and clears the
        // field.
        assertNotNull(loader.ad);
        MaxAd ad = proxy(MaxAd.class, null);
        new RewardedAdListener(1, loader, screen).onAdLoaded(ad);
        idle();
        assertNull(loader.ad);
        PreloadedRewardedAd shown = (PreloadedRewardedAd) results.get(0);
        // Type 0 is the showing listener around the handed-over ad. A reward sets the screen's OK
        // result with the amount, and hiding the ad finishes the screen.
        RewardedAdListener sdk = new RewardedAdListener(0, shown, config);
        sdk.onUserRewarded(ad, MaxRewardImpl.create(5, "coins"));
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(5, shadowOf(screen).getResultIntent().getIntExtra(AdActivity.EXTRA_REWARD, 0));
        sdk.onAdHidden(ad);
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void interstitialIsHandedOverOrItsFailureReported() {
        InterstitialLoader loader = new InterstitialLoader(config);
        loader.listener = recorder;
        loader.load(activity, null);
        // Action 24 is the interstitial's load success and 23 its failure, played in that order
        // into the recorder.
        new SwitchAction(24, loader, activity).invoke();
        new SwitchAction(23, loader, new MaxErrorImpl(-1009, "offline")).invoke();
        assertTrue(results.get(0) instanceof LoadedInterstitial);
        assertEquals(12008, results.get(1));
    }

    @Test
    public void appnextAdapterLoadsAndShowsEachKind() {
        AppNextMediationAdapter adapter = new AppNextMediationAdapter(AppLovinSdk.getInstance(activity));
        List<String> calls = new ArrayList<>();
        // The init callback's messages and the proxied listeners' method names all land in one
        // list, so the assertion checks the order of calls across init, loads and shows.
        adapter.initialize(null, activity, (status, message) -> calls.add(message));
        MaxAdapterResponseParameters params = proxy(MaxAdapterResponseParameters.class, null);
        adapter.loadInterstitialAd(params, activity, proxy(MaxInterstitialAdapterListener.class, calls));
        adapter.showInterstitialAd(params, activity, null);
        adapter.loadRewardedAd(params, activity, proxy(MaxRewardedAdapterListener.class, calls));
        adapter.showRewardedAd(params, activity, null);
        adapter.loadAdViewAd(params, MaxAdFormat.BANNER, activity, proxy(MaxAdViewAdapterListener.class, calls));
        assertEquals(Arrays.asList("AppNextInitSTart", "AppNextInitDone", "onInterstitialAdLoaded", "onInterstitialAdDisplayed", "onInterstitialAdHidden",
                "onRewardedAdLoaded", "onRewardedAdDisplayed", "onUserRewarded", "onRewardedAdHidden", "onAdViewAdLoaded"), calls);
        adapter.onDestroy();
    }

    @Test
    public void adViewTeardownRemovesTheViewAndDestroysItsWebView() {
        // Sets up a container holding a controller's web view, with the controller linked back to
        // the container.
        AdViewContainer container = new AdViewContainer(activity);
        AdWebViewController controller = new AdWebViewController();
        controller.webView = new WebView(activity);
        controller.adViewId = "view1";
        controller.listener = new AdViewControllerListener();
        AdViewControllerListener listener = controller.listener;
        container.addView(controller.webView);
        container.controller = controller;
        // Removal is expected to empty the container and drop the controller link. It should also
        // report the ad id and view id to the listener and clear the controller's listener.
        new ViewRemovalTask(container, "ad1", "closed").run();
        assertEquals(0, container.getChildCount());
        assertNull(container.controller);
        assertEquals("ad1", listener.lastAdId);
        assertEquals("view1", listener.lastData.optString("adViewId"));
        assertNull(controller.listener);

        // A listener that throws checks that the destroy task catches the failure and stores it as
        // the reason plus the message.
        controller.listener = new AdViewControllerListener() {
            @Override public void onAdViewDestroyed(String adId, JSONObject data) { throw new IllegalStateException("gone"); }
        };
        new WebViewDestroyTask(controller, "ad1", "closed").run();
        assertEquals("closed: gone", controller.failure);
    }
}
