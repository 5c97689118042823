/*
 * Value holder for one Play install referrer result: the referrer text, the click and
 * install-begin times in seconds, and the instant flag. Equality, hashing and the text form all
 * cover all four values.
 */
package app.attribution;

import app.text.Strings;
import app.support.DataClassHelper;
import app.util2.Preconditions;

/** @noinspection ALL*/
public final class InstallReferrerData {

	public final long referrerClickTimestampSeconds;

	public final long installBeginTimestampSeconds;

	public final String installReferrer;

	public final boolean googlePlayInstantParam;

	/**
	 * Takes the flag first and the referrer second, which differs from the field order.
	 * InstallReferrerHandler calls it in this order.
	 */
	public InstallReferrerData(final boolean googlePlayInstantParam, final String installReferrer, final long referrerClickTimestampSeconds, final long installBeginTimestampSeconds) {
		Strings.getText("", "");
		this.installReferrer = installReferrer;
		this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
		this.installBeginTimestampSeconds = installBeginTimestampSeconds;
		this.googlePlayInstantParam = googlePlayInstantParam;
	}

	@Override
	public final int hashCode() {
		// installReferrer has hashCode called on it directly, so hashing needs it to be non-null.
		final int start = this.installReferrer.hashCode() * 31;
		final int clickHash = DataClassHelper.addLongHash(this.referrerClickTimestampSeconds, start, 31);
		final int beginHash = DataClassHelper.addLongHash(this.installBeginTimestampSeconds, clickHash, 31);
		// The flag adds 1 or 0 to the final sum with no multiply, so two objects that differ only
		// in the flag have hashes exactly one apart.
		final int instant = this.googlePlayInstantParam ? 1 : 0;
		return beginHash + instant;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof InstallReferrerData)) {
			return false;
		}
		final InstallReferrerData installReferrerData = (InstallReferrerData)o;
		// The timestamps and the flag compare by primitive value, and only the referrer string
		// goes through the helper.
		return Preconditions.areEqual(installReferrer, installReferrerData.installReferrer) && referrerClickTimestampSeconds == installReferrerData.referrerClickTimestampSeconds && installBeginTimestampSeconds == installReferrerData.installBeginTimestampSeconds && googlePlayInstantParam == installReferrerData.googlePlayInstantParam;
	}

	@Override
	public final String toString() {
		return "OhReferrer(installReferrer=" + this.installReferrer + ", referrerClickTimestampSeconds=" + this.referrerClickTimestampSeconds
				+ ", installBeginTimestampSeconds=" + this.installBeginTimestampSeconds + ", googlePlayInstantParam=" + this.googlePlayInstantParam + ")";
	}
}
