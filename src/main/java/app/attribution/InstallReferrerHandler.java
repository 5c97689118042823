/*
 * Handles the result code of an install referrer connection. On OK it reads the referrer details,
 * turns them into JSON text or a fallback text, writes that to the attribution store, and derives
 * a match flag from it. It answers the callback at most once through the shared invoked flag, then
 * logs the four fields. SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED only log a message, and the
 * other codes neither store anything nor answer the callback.
 */
package app.attribution;

import static com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR;
import static com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED;
import static com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK;
import static com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR;
import static com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import app.config.AttributionKeys;
import app.logging.AdLogger;
import app.store.MmkvStore;
import app.text.Strings;
import kotlin.text.StringsKt;
import app.util2.Preconditions;
import org.json.JSONObject;

public final class InstallReferrerHandler {

	/**
	 * Shared with AttributionTask. Whichever path sets it first is the only one that answers its
	 * callback, and the other path then skips the answer.
	 */
	public static boolean invoked;

	/** Reads the install referrer for a finished connection, stores it, answers the callback once and logs it. */
	public static final void handleInstallReferrer(
			final int responseCode,
			final InstallReferrerClient referrerClient,
			final Function1 booleanCallback
	) {
		switch (responseCode) {
			case OK: {
				Strings.getText("", "");
				Strings.getText("", "");
				// Stays null if the client throws while reading the details, and a null here
				// selects the fallback text below.
				InstallReferrerData installReferrerData;
				try {
					final ReferrerDetails installReferrer = referrerClient.getInstallReferrer();
					final String referrer = installReferrer.getInstallReferrer();
					final long clickTimestamp = installReferrer.getReferrerClickTimestampSeconds();
					final long beginTimestamp = installReferrer.getInstallBeginTimestampSeconds();
					final boolean instantParam = installReferrer.getGooglePlayInstantParam();
					installReferrerData = new InstallReferrerData(instantParam, referrer, clickTimestamp, beginTimestamp);
				}
				catch (final Throwable e2) {
					Strings.getText("", "");
					e2.toString();
					installReferrerData = null;
				}

				// Holds either the JSON text of the four fields or the Strings.getRawText
				// fallback. The fallback is used both when the details could not be read and when
				// building the JSON threw.
				String referrerValue;
				if (installReferrerData == null) {
					referrerValue = Strings.getRawText("", "");
				}
				else {
					try {
						final JSONObject jsonObject = new JSONObject();
						jsonObject.put(Strings.getText("", ""), installReferrerData.installReferrer);
						jsonObject.put(Strings.getText("", ""), installReferrerData.referrerClickTimestampSeconds);
						jsonObject.put(Strings.getText("", ""), installReferrerData.installBeginTimestampSeconds);
						jsonObject.put(Strings.getText("", ""), installReferrerData.googlePlayInstantParam);
						referrerValue = jsonObject.toString();
					}
					catch (final Throwable e) {
						referrerValue = Strings.getRawText("", "");
					}
				}
				Strings.getText("", "");
				MmkvStore.open(MmkvStore.uriHelper, AttributionKeys.storeName).putString(AttributionKeys.installReferrerKey, referrerValue);
				Strings.getText("", "");

				boolean matched;
				// When referrerValue equals the fallback, matched is true, the same as a missing
				// network in AdjustAttributionReporter. Otherwise matched is a substring test on
				// the referrer text lowercased with Locale.ROOT.
				if (!Preconditions.areEqual(referrerValue, Strings.getRawText("", ""))) {
					final String lowerCase = referrerValue.toLowerCase(Locale.ROOT);
					matched = StringsKt.contains(lowerCase, Strings.getRawText("", ""), false);
				}
				else {
					matched = true;
				}

				// If AttributionTask has already answered, the referrer is still stored and logged
				// here, but the callback is skipped.
				if (!invoked) {
					invoked = true;
					booleanCallback.invoke(matched);
				}

				final String message = Strings.getText("", "");
				// When the details could not be read, String.valueOf gives the text null for each
				// of the four values, so the log still has all eight entries.
				final String[] entries = {
						Strings.getText("", ""),
						String.valueOf(installReferrerData != null ? installReferrerData.installReferrer : null),
						Strings.getText("", ""),
						String.valueOf(installReferrerData != null ? Long.valueOf(installReferrerData.referrerClickTimestampSeconds) : null),
						Strings.getText("", ""),
						String.valueOf(installReferrerData != null ? Long.valueOf(installReferrerData.installBeginTimestampSeconds) : null),
						Strings.getText("", ""),
						String.valueOf(installReferrerData != null ? Boolean.valueOf(installReferrerData.googlePlayInstantParam) : null)
				};
				AdLogger.log(message, entries);
				return;
			}

			case SERVICE_UNAVAILABLE:
				Strings.getText("", "");
				Strings.getText("", "");
				AdLogger.log(Strings.getText("", ""), new String[0]);
				return;

			case FEATURE_NOT_SUPPORTED:
				Strings.getText("", "");
				Strings.getText("", "");
				AdLogger.log(Strings.getText("", ""), new String[0]);
				return;

			case DEVELOPER_ERROR:
				Strings.getText("", "");
				Strings.getText("", "");
				return;

			case PERMISSION_ERROR:
				Strings.getText("", "");
				Strings.getText("", "");
				return;
		}
	}
}
