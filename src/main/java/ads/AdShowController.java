/*
 * Shows the result of loading ads for one placement on the screen that is waiting on a slot. The
 * constructor links the slot back to this controller and starts listening on a new AdLoader; a
 * successful load calls showAds, and an error calls release. Both paths act only while the slot is
 * not dismissed and still holds a request, and both clear the screen's pending request. release
 * also marks the slot dismissed and cancels this controller's loader, so later results are not
 * shown.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdError;
import app.ads.AdItem;
import app.ads.AdListener;
import app.ads.ShowableAd;

import adrequests.AdRequest;
import adrequests.AdState;
import adrequests.RequestSlot;

import kotlin.collections.CollectionsKt;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lists.ListUtils;

import app.ads.AdLoader;

import screens.AdActivity;
import screens.AdActivityCallback;

import app.text.Strings;

import app.util2.Preconditions;

public final class AdShowController implements AdListener {

    public static final ListUtils LIST_UTILS;

    /** Slot this controller shows ads for. */
    public final AdSlot slot;

    /** Loader for this placement; cancelled when the slot is released. */
    public final AdLoader requestLoader;

    public final String placement;
    public final Context context;
    public final ViewGroup container;
    public final int state;

    static {
        Strings.decode("", "");
        LIST_UTILS = new ListUtils();
    }

    public AdShowController(
            final Context context,
            final RequestSlot slot,
            final String placement
        ) {
        this.slot = slot;
        // release reaches this controller's loader through this link in order to cancel it.
        slot.owner = this;
        Preconditions.checkNotNullParameter(placement, Strings.decode("", ""));
        Preconditions.checkNotNullParameter(context, Strings.decode("", ""));
        this.placement = placement;
        this.state = 1;
        this.context = context;
        this.container = null;
        this.requestLoader = new AdLoader(placement);
        // The loader reports back through onLoaded or onError on this object.
        this.requestLoader.setListener(this);
    }

    /** The waterfall's result: the loaded ads are shown, an error releases the slot. */
    @Override
    public final void onLoaded(final List ads) {
        showAds(ads);
    }

    @Override
    public final void onError(final AdError error) {
        release(error);
    }

    /**
     * Releases the pending request of the slot, closing its screen when an error is given,
     * and marks the slot as dismissed.
     */
    public final void release(final AdError error) {
        Strings.decode("", "");
        Objects.toString(error);
        final AdSlot currentSlot = this.slot;
        // A dismissed slot, or one with no request, has nothing to detach, so only the bookkeeping
        // below runs.
        if (!currentSlot.isDismissed) {
            final AdRequest request = currentSlot.request;
            if (request != null) {
                Strings.decode("", "");
                final AdActivityCallback callback = request.callback;
                callback.getClass();
                final String keyName = Strings.decrypt("", "");
                Preconditions.checkNotNullParameter(request.key, keyName);
                final AdActivity activity = callback.activity;
                activity.pendingRequest = null;
                // Only an error closes the screen; release(null) just detaches the request and
                // leaves the screen open.
                if (error != null) {
                    activity.close();
                }
            }
        }
        // This runs whether or not a request was detached, so calling release again is harmless
        // and still leaves the loader cancelled.
        currentSlot.isDismissed = true;
        currentSlot.request = null;
        final AdShowController owner = currentSlot.owner;
        if (owner != null) {
            owner.requestLoader.cancelled = true;
        }
    }

    /**
     * Destroys the items that cannot be shown and shows the first showable one;
     * closes the screen when there is none.
     */
    public final void showAds(final List ads
        ) {
        Preconditions.checkNotNullParameter(ads, Strings.decrypt("", ""));
        Strings.decode("", "");
        ads.size();
        final AdSlot currentSlot = this.slot;
        if (!currentSlot.isDismissed) {
            final AdRequest request = currentSlot.request;
            if (request != null) {
                Strings.decode("", "");
                Strings.decrypt("", "");
                AdState.SHOWING.getClass();
                Strings.decrypt("", "");
                ads.toString();
                final List<ShowableAd> showableAds = new ArrayList<>();
                // Items that cannot be shown are destroyed now; every element must be an AdItem or
                // the cast fails.
                for (AdItem adItem : (List<AdItem>) ads) {
                    if (adItem instanceof ShowableAd) {
                        showableAds.add((ShowableAd) adItem);
                        continue;
                    }
                    adItem.destroy();
                }
                final AdActivityCallback callback = request.callback;
                callback.getClass();
                final String keyName = Strings.decrypt("", "");
                Preconditions.checkNotNullParameter(request.key, keyName);
                Strings.decrypt("", "");
                final AdActivity activity = callback.activity;
                activity.pendingRequest = null;
                // Example: for a list of one non-showable item followed by two showable ones, the
                // first item is destroyed and only the second is shown; an empty or all
                // non-showable list closes the screen.
                final ShowableAd firstAd = CollectionsKt.firstOrNull(showableAds);
                if (firstAd == null) {
                    activity.close();
                } else {
                    // The ad gets a callback bound to the activity before it is shown.
                    firstAd.showCallback = new AdActivityCallback(activity);
                    firstAd.delegate.showAd();
                    // Any failure of the transition override is swallowed, so the ad that is
                    // already showing is not affected.
                    try {
                        activity.overridePendingTransition(R.anim.gyrzrfd, R.anim.cxezo);
                    } catch (final Throwable throwable) {
                        throwable.toString();
                    }
                }
            }
        }
    }
}
