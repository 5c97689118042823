/*
 * Immutable holder for the eleven attribution fields, all of them strings including the cost
 * amount, with value equality, hashing and a readable text form. equals compares every field
 * through Preconditions.areEqual, and hashCode folds the fields with multiplier 31 in constructor
 * parameter order. toString prints the fields under the label OhAttribution.
 */
package app.attribution;

import app.hash.HashCodes;
import app.text.Strings;
import app.support.DataClassHelper;
import app.util2.Preconditions;

public final class AttributionData {

	public final String adgroup;

	public final String adid;

	public final String campaign;

	public final String clickLabel;

	public final String costAmount;

	public final String costCurrency;

	public final String costType;

	public final String creative;

	public final String network;

	public final String trackerName;

	public final String trackerToken;

	/**
	 * Parameter order differs from the field declaration order, with trackerToken first and
	 * costCurrency last. Callers pass the values by position, so swapping two string arguments
	 * compiles and silently puts the data under the wrong labels.
	 */
	public AttributionData(final String trackerToken, final String trackerName, final String network, final String campaign, final String adgroup, final String creative, final String clickLabel, final String adid, final String costType, final String costAmount, final String costCurrency) {
		Strings.getText("", "");
		Strings.getText("", "");
		Strings.getRawText("", "");
		Strings.getRawText("", "");
		Strings.getRawText("", "");
		Strings.getRawText("", "");
		Strings.getText("", "");
		Strings.getRawText("", "");
		Strings.getRawText("", "");
		Strings.getText("", "");
		Strings.getText("", "");

		this.trackerToken = trackerToken;
		this.trackerName = trackerName;
		this.network = network;
		this.campaign = campaign;
		this.adgroup = adgroup;
		this.creative = creative;
		this.clickLabel = clickLabel;
		this.adid = adid;
		this.costType = costType;
		this.costAmount = costAmount;
		this.costCurrency = costCurrency;
	}

	@Override
	public final int hashCode() {
		// trackerToken and costCurrency have hashCode called on them directly, so both must be
		// non-null for hashing to work. The nine fields in between go through HashCodes.addHash.
		final int start = this.trackerToken.hashCode() * 31;
		int hash = HashCodes.addHash(this.trackerName, start, 31);
		hash = HashCodes.addHash(this.network, hash, 31);
		hash = HashCodes.addHash(this.campaign, hash, 31);
		hash = HashCodes.addHash(this.adgroup, hash, 31);
		hash = HashCodes.addHash(this.creative, hash, 31);
		hash = HashCodes.addHash(this.clickLabel, hash, 31);
		hash = HashCodes.addHash(this.adid, hash, 31);
		hash = HashCodes.addHash(this.costType, hash, 31);
		hash = HashCodes.addHash(this.costAmount, hash, 31);
		// The last field is added without a further multiply, which closes the chain that began
		// with trackerToken times 31.
		return this.costCurrency.hashCode() + hash;
	}

	@Override
	public final String toString() {
		// Builds the text up to costCurrency= and leaves the last value and the closing bracket to
		// DataClassHelper.appendAndClose.
		return DataClassHelper.appendAndClose(new StringBuilder("OhAttribution(trackerToken=").append(this.trackerToken).append(", trackerName=").append(this.trackerName)
				.append(", network=").append(this.network).append(", campaign=").append(this.campaign).append(", adgroup=").append(this.adgroup)
				.append(", creative=").append(this.creative).append(", clickLabel=").append(this.clickLabel).append(", adid=").append(this.adid)
				.append(", costType=").append(this.costType).append(", costAmount=").append(this.costAmount).append(", costCurrency="), this.costCurrency, ")");
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AttributionData)) {
			return false;
		}
		final AttributionData attributionData = (AttributionData)o;
		// Equality needs all eleven fields to match, and these are the same fields hashCode reads,
		// so equal objects give hashCode the same inputs.
		return Preconditions.areEqual(trackerToken, attributionData.trackerToken) && Preconditions.areEqual(trackerName, attributionData.trackerName) && Preconditions.areEqual(network, attributionData.network) && Preconditions.areEqual(campaign, attributionData.campaign) && Preconditions.areEqual(adgroup, attributionData.adgroup) && Preconditions.areEqual(creative, attributionData.creative) && Preconditions.areEqual(clickLabel, attributionData.clickLabel) && Preconditions.areEqual(adid, attributionData.adid) && Preconditions.areEqual(costType, attributionData.costType) && Preconditions.areEqual(costAmount, attributionData.costAmount) && Preconditions.areEqual(costCurrency, attributionData.costCurrency);
	}
}
