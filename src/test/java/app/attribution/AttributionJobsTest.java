/*
 * Exercises the install-attribution flow under Robolectric: SDK start-up through
 * ArkAdapter.initializeSDK, the install-referrer path (InstallReferrerListener and
 * InstallReferrerHandler), the AttributionTask timeout, and Adjust reporting through SwitchAction
 * and AdjustAttributionReporter. Every answer reaches the test through the shared callback, which
 * appends it to answers, so each test can count how often a path answered as well as what it
 * answered. SdkInitializer.initialized, InstallReferrerHandler.invoked and
 * AdjustAttributionReporter.reported are static and outlive a single test, so setUp clears them
 * before each one. The tests then check that each path answers once and then stays silent.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.adjust.sdk.AdjustAttribution;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import a.b.a.c.ArkAdapter;
import ads.events.SwitchAction;
import app.core.AppContextHolder;
import app.referrer.ReferrerCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import sdk.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AttributionJobsTest {
    private Application app;
    /**
     * Holds every value given to callback, in order, so comparing it with List.of(...) checks both
     * the values and the number of answers.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * From Java a Kotlin Function1 must return the Unit singleton, hence the explicit
     * Unit.INSTANCE.
     */
    private final Function1<Object, Unit> callback = answer -> {
        answers.add(answer);
        return Unit.INSTANCE;
    };

    /** A connected referrer client answering with the given details, or failing when there are none. */
    private static final class Client extends InstallReferrerClient {
        /**
         * Left null, it makes getInstallReferrer throw RemoteException, which is how the tests
         * model an OK connection whose details cannot be read.
         */
        Bundle details;
        /**
         * Set by endConnection so a test can check that the listener closed the connection after
         * reading.
         */
        boolean ended;

        @Override public boolean isReady() { return true; }
        /**
         * Does nothing: the tests call onInstallReferrerSetupFinished or handleInstallReferrer
         * themselves instead of waiting for a service.
         */
        @Override public void startConnection(InstallReferrerStateListener listener) { }
        @Override public void endConnection() { ended = true; }
        @Override public ReferrerDetails getInstallReferrer() throws RemoteException {
            if (details == null) throw new RemoteException("service died");
            return new ReferrerDetails(details);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Code under test gets its context from this holder, so it is pointed at the Robolectric
        // application before anything runs.
        AppContextHolder.context = app;
        SdkInitializer.initialized = false;
        InstallReferrerHandler.invoked = false;
        AdjustAttributionReporter.reported = false;
    }

    /**
     * Only network changes between calls, so any difference in the outcome of two reports comes
     * from that one field.
     */
    private static AdjustAttribution attribution(String network) {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerToken = "abc123";
        attribution.trackerName = "Organic";
        attribution.network = network;
        attribution.campaign = "spring";
        attribution.adgroup = "group";
        attribution.creative = "banner";
        attribution.clickLabel = "label";
        attribution.adid = "adid-1";
        attribution.costType = "cpi";
        attribution.costAmount = 0.5;
        attribution.costCurrency = "EUR";
        return attribution;
    }

    @Test
    public void startAsksTheReferrerServiceAndTheTimeoutAnswersOnce() {
        // The first start sets the initialized flag and begins the referrer connection, whose
        // timeout is posted to the main looper.
        ArkAdapter.initializeSDK(app);
        assertTrue(SdkInitializer.initialized);
        // Without the Play Store the client answers FEATURE_NOT_SUPPORTED: no answer until the timeout.
        ShadowLooper.idleMainLooper();
        assertFalse(InstallReferrerHandler.invoked);
        // Moving the looper clock 3 seconds forward lets the delayed timeout run, which sets
        // invoked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(InstallReferrerHandler.invoked);

        // Set up once per process.
        InstallReferrerHandler.invoked = false;
        ArkAdapter.initializeSDK(app);
        // Even after another 3 seconds nothing sets invoked again, so the second start posted no
        // new timeout.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(InstallReferrerHandler.invoked);

        // The timeout answers only when the referrer has not answered.
        new AttributionTask(1, callback).run();
        assertEquals(List.of(Boolean.TRUE), answers);
        // A second task run adds nothing to answers: state left by the first run stops a repeat.
        new AttributionTask(1, callback).run();
        assertEquals(1, answers.size());
    }

    @Test
    public void referrerOkIsAnsweredOnceThroughTheListener() {
        ShadowLog.clear();
        Client client = new Client();
        client.details = new Bundle();
        client.details.putString("install_referrer", "utm_source=ads");
        client.details.putBoolean("google_play_instant", true);
        // The listener answers through its own ReferrerCallback, not through callback, so answers
        // stays empty here.
        new InstallReferrerListener(client, new ReferrerCallback(app, 1))
                .onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        assertTrue(InstallReferrerHandler.invoked);
        // After an OK read the listener ends the connection.
        assertTrue(client.ended);
        // The referrer string is logged under the tag "AdLogger" as the value of a key=value pair.
        assertTrue(ShadowLog.getLogsForTag("AdLogger").stream().anyMatch(log -> log.msg.contains("=utm_source=ads")));
        // The referrer's field names are hidden strings (""): only the last value put is kept.
        assertEquals("{\"\":true}", ArkAdapter.getInstallReferrer());

        // With invoked already true from the listener's answer, this OK call leaves callback
        // unused.
        InstallReferrerHandler.handleInstallReferrer(InstallReferrerResponse.OK, client, callback);
        assertTrue("answered once", answers.isEmpty());
    }

    @Test
    public void referrerFailuresAreNotAnswered() {
        Client client = new Client();
        InstallReferrerHandler.handleInstallReferrer(InstallReferrerResponse.SERVICE_UNAVAILABLE, client, callback);
        // Neither failure answers or sets invoked, so a later OK can still answer.
        InstallReferrerHandler.handleInstallReferrer(InstallReferrerResponse.FEATURE_NOT_SUPPORTED, client, callback);
        assertTrue(answers.isEmpty());
        assertFalse(InstallReferrerHandler.invoked);

        // OK but the details cannot be read: the sentinel is kept and counts as a match.
        InstallReferrerHandler.handleInstallReferrer(InstallReferrerResponse.OK, client, callback);
        // Details are null here, so getInstallReferrer throws; the handler still answers TRUE
        // once.
        assertEquals(List.of(Boolean.TRUE), answers);
    }

    @Test
    public void attributionIsReportedOnceAndAnswered() {
        // Selector 19 sends the attribution to the Adjust reporter, which sets reported, keeps the
        // attribution as JSON for getAdjustAttribute and answers TRUE.
        new SwitchAction(19, attribution("Organic"), callback).invoke();
        assertTrue(AdjustAttributionReporter.reported);
        assertEquals(List.of(Boolean.TRUE), answers);
        assertTrue(ArkAdapter.getAdjustAttribute().contains("\"network\":\"Organic\""));

        // reported is still true, so this second report gives no answer whatever its network.
        AdjustAttributionReporter.report(attribution("Other"), false, callback);
        assertEquals(1, answers.size());

        // An empty network counts as a match.
        AdjustAttributionReporter.reported = false;
        // Once the flag is cleared a report answers again, here with an empty network.
        AdjustAttributionReporter.report(attribution(""), false, callback);
        assertEquals(List.of(Boolean.TRUE, Boolean.TRUE), answers);
    }

    @Test
    public void trackEventHandsTheTokenToAdjust() {
        ShadowLog.clear();
        // The token is passed to Adjust, whose logging under the tag "Adjust" shows that
        // trackEvent ran.
        ArkAdapter.trackEvent("abc123");
        assertTrue(ShadowLog.getLogsForTag("Adjust").stream()
                .anyMatch(log -> log.msg.contains("trackEvent")));
        // A null token fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> ArkAdapter.trackEvent(null));
        // No advertising id without Play services.
        assertEquals("", ArkAdapter.getGaid());
    }
}
