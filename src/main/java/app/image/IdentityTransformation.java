/*
 * Supplies a stateless transformation that returns the given resource untouched, whatever the
 * context or size, through one shared INSTANCE.
 */
package app.image;

import app.load.Transformation;
import app.resource.Resource;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

/**
 * Transformation that returns the resource unchanged.
 */
public final class IdentityTransformation implements Transformation {

  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Adds nothing to the digest, so cache keys are left unchanged.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
