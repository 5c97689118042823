/*
 * Callbacks for a finished load, given the resource or the error, the model, the target and
 * whether it was the first resource; each returns a boolean.
 */
package app.image.request;

import imageengine.LoadException;

import target.ImageTarget;

import imageload.DataOrigin;

public interface RequestListener {
    boolean onResourceReady(Object resource, Object model, ImageTarget target, DataOrigin dataSource,
                            boolean isFirstResource);

    boolean onLoadFailed(LoadException e, Object model, ImageTarget target, boolean isFirstResource);
}
