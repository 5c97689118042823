package app.request;

import android.content.Context;

import app.size.TargetSize;

/**
 * An image-load request: what to load, where it goes, and what bounds it.
 */
public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final Object target;
    public final Object lifecycle;
    public final TargetSize sizeResolver;

    public LoadRequest(Context context, Object data, Object target, Object lifecycle, TargetSize sizeResolver) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
    }
}
