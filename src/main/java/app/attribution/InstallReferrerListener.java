/*
 * Adapter for the Play install referrer client's state callbacks. A finished setup is passed, with
 * its code, the client and the callback, to a ReferrerConnectionTask run on the main thread, and a
 * disconnect is ignored.
 */
package app.attribution;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.jvm.functions.Function1;
import app.referrer.ReferrerCallback;
import app.ui3.ReferrerConnectionTask;
import app.util.MainThreadRunner;

public final class InstallReferrerListener implements InstallReferrerStateListener {

	public final InstallReferrerClient client;

	public final Function1 callback;

	/**
	 * Keeps the ReferrerCallback as a Function1 so it can be passed on unchanged to the connection
	 * task.
	 */
	public InstallReferrerListener(final InstallReferrerClient client, final ReferrerCallback callback) {
		super();
		this.client = client;
		this.callback = callback;
	}

	@Override
	public final void onInstallReferrerServiceDisconnected() {
	}

	@Override
	public final void onInstallReferrerSetupFinished(final int responseCode) {
		MainThreadRunner.runOnMainThread(new ReferrerConnectionTask(responseCode, this.client, this.callback));
	}
}
