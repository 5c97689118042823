package app.load;

import app.resource.Resource;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

/**
 * Transforms a loaded resource to a target size; adds what it does to the disk-cache key.
 */
public interface Transformation {
    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
