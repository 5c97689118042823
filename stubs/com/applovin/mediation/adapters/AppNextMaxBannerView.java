// Stands in for the Appnext MAX adapter's banner view (not served): handed to MAX for a placement, it reports
// itself loaded.
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AppNextMaxBannerView extends FrameLayout {
  private String placementId;

  /** Kotlin's default-arguments constructor, as the adapter calls it: the style arguments take defaults. */
  public AppNextMaxBannerView(
      final Context context, final AttributeSet attrs, final int defStyle, final int mask, final Object marker) {
    super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
  }

  public final void setPlacementId(final String placementId) {
    this.placementId = placementId;
  }

  /** Reports this view loaded for a placement, or a failure without one. */
  public final void startMediation(
      final MaxAdapterResponseParameters parameters,
      final MaxAdFormat format,
      final Activity activity,
      final MaxAdViewAdapterListener listener) {
    if (placementId == null || placementId.isEmpty()) {
      listener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED);
      return;
    }
    listener.onAdViewAdLoaded(this);
  }

  public final void destroyAdapter() {
    removeAllViews();
  }
}
