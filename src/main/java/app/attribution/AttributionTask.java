package app.attribution;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import kotlin.jvm.functions.Function1;
import app.text.Strings;

/** @noinspection ALL*/
public final class AttributionTask implements Runnable {

	public final int mode;

	public final Function1 callback;

	public AttributionTask(final int mode, final Function1 callback) {
		this.mode = mode;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				// Report the attribution Adjust already knows about, if any.
				try {
					final AdjustAttribution attribution = Adjust.getAttribution();
					if (attribution != null) {
						AdjustAttributionReporter.report(attribution, false, callback);
					}
				}
				catch (final Throwable t) {
					Strings.getText("", "");
					t.toString();
				}
				return;
			default:
				// Answer once with a positive result if the install referrer has not answered yet.
				if (!InstallReferrerHandler.invoked) {
					InstallReferrerHandler.invoked = true;
					callback.invoke(Boolean.TRUE);
				}
				return;
		}
	}
}
