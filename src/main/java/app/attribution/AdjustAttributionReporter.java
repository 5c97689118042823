/*
 * Turns an Adjust attribution into an AttributionData, saves its serialized form to the
 * attribution store, answers a boolean callback, and then logs the network, tracker and campaign
 * fields. The static reported flag lets the store write and the callback happen only once per
 * process, and any later call returns before doing anything.
 */
package app.attribution;

import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.AdjustAttribution;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import app.config.AttributionKeys;
import app.logging.AdLogger;
import app.serialization.Serializer;
import app.store.MmkvStore;
import app.text.Strings;
import kotlin.text.StringsKt;

/** @noinspection ALL*/
public abstract class AdjustAttributionReporter {

	/**
	 * Set only after the store write has succeeded, so if building, serializing or storing throws,
	 * it stays false and a later call runs the whole save again.
	 */
	public static boolean reported;

	public static boolean requested;

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Stores the attribution once, answers the callback from its network and logs it. */
	public static void report(final AdjustAttribution attribution, final boolean fromListener, final Function1 booleanCallback) {
		if (reported) {
			return;
		}
		try {
			final String trackerToken = attribution.trackerToken;
			final String trackerName = attribution.trackerName;
			final String network = attribution.network;
			final String campaign = attribution.campaign;
			final String adgroup = attribution.adgroup;
			final String creative = attribution.creative;
			final String clickLabel = attribution.clickLabel;
			final String adid = attribution.adid;
			final String costType = attribution.costType;
			// String.valueOf turns the cost amount into text, so a null object reference is stored
			// as the text null.
			final String value = String.valueOf(attribution.costAmount);
			final String costCurrency = attribution.costCurrency;
			final AttributionData data = new AttributionData(trackerToken, trackerName, network, campaign, adgroup, creative, clickLabel, adid, costType, value, costCurrency);
			final String serialized = Serializer.serialize(data);
			Strings.getText("", "");
			Strings.getText("", "");
			MmkvStore.open(MmkvStore.uriHelper, AttributionKeys.storeName).putString(AttributionKeys.attributionKey, serialized);
			final String savedNetwork = data.network;
			reported = true;
			boolean matched;
			// An empty or missing network counts as a match.
			if (savedNetwork != null && savedNetwork.length() != 0) {
				// Locale.ROOT keeps the lowercasing the same whatever the device language is, so
				// the match does not shift with the locale.
				final String lowerCase = savedNetwork.toLowerCase(Locale.ROOT);
				matched = StringsKt.contains(lowerCase, Strings.getRawText("", ""), false);
			}
			else {
				matched = true;
			}
			// The callback runs inside the try, so an exception it throws is swallowed by the
			// catch below and the logging after it still runs.
			booleanCallback.invoke(matched);
		}
		catch (final Throwable t) {
			Strings.getText("", "");
			t.toString();
		}
		final String messageKey;
		final String messageSalt;
		if (fromListener) {
			messageKey = "";
			messageSalt = "";
		}
		else {
			messageKey = "";
			messageSalt = "";
		}
		final String message = Strings.getText(messageKey, messageSalt);
		// Ten slots of alternating label and value pairs covering network, tracker name, tracker
		// token, ad group and campaign, read straight from the Adjust object.
		final String[] entries = new String[10];
		entries[0] = Strings.getRawText("", "");
		entries[1] = attribution.network;
		entries[2] = Strings.getText("", "");
		entries[3] = attribution.trackerName;
		entries[4] = Strings.getText("", "");
		entries[5] = attribution.trackerToken;
		entries[6] = Strings.getRawText("", "");
		entries[7] = attribution.adgroup;
		entries[8] = Strings.getRawText("", "");
		entries[9] = attribution.campaign;
		AdLogger.log(message, entries);
	}
}
