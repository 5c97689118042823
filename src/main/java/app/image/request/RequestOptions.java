/*
 * Holds every option of an image request and merges options with apply. Each setter changes a
 * field and ORs a bit into flags. apply copies from another instance only the fields whose bit is
 * set there, so options the other side never set don't overwrite. When isAutoCloneEnabled is true,
 * each mutator first clones and changes the copy, leaving the receiver as it was, so callers must
 * use the returned instance. equals and hashCode cover the option values but not the flag bits,
 * the lock or the auto-clone state.
 */
package app.image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animated.AnimatedDrawable;
import animated.AnimatedDrawableTransformation;

import com.bumptech.glide.Priority;

import bitmap.BitmapTransformation;
import bitmap.DownsampleStrategy;
import bitmap.DrawableTransformation;
import bitmap.FitCenter;

import imageengine.DiskCacheStrategy;

import imageload.CacheKey;
import imageload.ImageTransformation;
import imageload.LoadOption;
import imageload.LoadOptions;

import imageutil.CachedHashMap;
import imageutil.Util;

import signature.EmptySignature;
import signature.ObjectSignature;

import app.util2.Preconditions;

// Options of an image request. Setters work on a copy while auto-clone is on and fail once locked.
public abstract class RequestOptions implements Cloneable {

    /**
     * Scales the target size, where 1.0 keeps it; apply copies it under flag 2.
     */
    public float sizeMultiplier = 1.0f;

    /**
     * apply copies it under flag 4, which setDiskCacheStrategy sets.
     */
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;


    /**
     * NORMAL by default; lowPriority sets LOW under flag 8.
     */
    public Priority priority = Priority.NORMAL;

    /**
     * The error image is either this drawable (flag 64) or errorId (flag 128), and apply keeps one
     * by zeroing the other.
     */
    public Drawable errorDrawable;

    /**
     * The fallback is either this id (flag 16384) or fallbackDrawable (flag 8192), kept exclusive
     * by apply in the same way.
     */
    public int fallbackId;

    /**
     * The placeholder is either this id (flag 32) or placeholderDrawable (flag 16), kept exclusive
     * by apply.
     */
    public int placeholderId;
    public int errorId;

    /**
     * skipMemoryCache turns this off under flag 256.
     */
    public boolean isMemoryCacheable = true;
    /**
     * -1 for both width and height means no override; overrideOf sets them together under flag
     * 512.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;

    /**
     * Part of equality and hashing; signature() replaces it under flag 1024.
     */
    public CacheKey signature = EmptySignature.INSTANCE;

    /**
     * Copied under flag 32768 and part of equality.
     */
    public Resources.Theme theme;

    /**
     * When false after a merge, apply drops all transformations and the required flag.
     */
    public boolean isTransformationAllowed = true;

    public boolean isTransformationRequired;

    /**
     * Values keyed by LoadOption; apply and clone copy them into this instance's own map.
     */
    public LoadOptions options = new LoadOptions();


    /**
     * Maps a resource class to its transformation. clone gives the copy a new map, so later puts
     * on one instance don't reach the other.
     */
    public CachedHashMap transformations = new CachedHashMap();

    /**
     * Object.class by default; set under flag 4096.
     */
    public Class<?> resourceClass = Object.class;



    /**
     * When true, each mutator ends by throwing from checkNotLocked; clone returns an unlocked
     * copy.
     */
    public boolean isLocked;

    /**
     * Copied by apply under flag 524288.
     */
    public boolean onlyRetrieveFromCache;


    /**
     * Copied by apply under flag 262144.
     */
    public boolean useUnlimitedSourceGeneratorsPool;

    public Drawable fallbackDrawable;
    public Drawable placeholderDrawable;

    /**
     * Bit set of the options explicitly set on this instance; apply reads the other side's bits to
     * decide what to copy.
     */
    public int flags;
    /**
     * Set under flag 1048576; equals and hashCode don't compare it.
     */
    public boolean useAnimationPool;

    /**
     * True until a transformation is added explicitly.
     */
    public boolean useDefaultTransformations = true;
    /**
     * When true, each mutator works on a clone and returns it instead of this.
     */
    public boolean isAutoCloneEnabled;



    /**
     * Merges other into this. For example, if other.flags is 8, only priority changes before the
     * bits are combined.
     */
    public RequestOptions apply(RequestOptions other) {
        if (this.isAutoCloneEnabled) {
            // The clone has auto-clone off, so the recursive call changes the clone instead of
            // cloning again.
            return this.clone().apply(other);
        }

        // Each block tests one bit of other.flags; the bit values match those the setters below
        // set.
        if (isSet(other.flags, 2)) {
            this.sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.flags, 262144)) {
            this.useUnlimitedSourceGeneratorsPool = other.useUnlimitedSourceGeneratorsPool;
        }
        if (isSet(other.flags, 1048576)) {
            this.useAnimationPool = other.useAnimationPool;
        }
        if (isSet(other.flags, 4)) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            this.priority = other.priority;
        }
        // A drawable placeholder replaces any id. If other has both bits, the id block below runs
        // next and wins, leaving placeholderDrawable null.
        if (isSet(other.flags, 16)) {
            this.placeholderDrawable = other.placeholderDrawable;
            this.placeholderId = 0;
            this.flags &= ~32;
        }
        if (isSet(other.flags, 32)) {
            this.placeholderId = other.placeholderId;
            this.placeholderDrawable = null;
            this.flags &= ~16;
        }
        if (isSet(other.flags, 64)) {
            this.errorDrawable = other.errorDrawable;
            this.errorId = 0;
            this.flags &= ~128;
        }
        if (isSet(other.flags, 128)) {
            this.errorId = other.errorId;
            this.errorDrawable = null;
            this.flags &= ~64;
        }
        if (isSet(other.flags, 256)) {
            this.isMemoryCacheable = other.isMemoryCacheable;
        }
        if (isSet(other.flags, 512)) {
            this.overrideWidth = other.overrideWidth;
            this.overrideHeight = other.overrideHeight;
        }
        if (isSet(other.flags, 1024)) {
            this.signature = other.signature;
        }
        if (isSet(other.flags, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        if (isSet(other.flags, 8192)) {
            this.fallbackDrawable = other.fallbackDrawable;
            this.fallbackId = 0;
            this.flags &= ~16384;
        }
        if (isSet(other.flags, 16384)) {
            this.fallbackId = other.fallbackId;
            this.fallbackDrawable = null;
            this.flags &= ~8192;
        }
        if (isSet(other.flags, 32768)) {
            this.theme = other.theme;
        }
        if (isSet(other.flags, 65536)) {
            this.isTransformationAllowed = other.isTransformationAllowed;
        }
        if (isSet(other.flags, 131072)) {
            this.isTransformationRequired = other.isTransformationRequired;
        }
        if (isSet(other.flags, 2048)) {
            // Transformations are merged into the existing map with putAll, not replaced.
            this.transformations.putAll(other.transformations);
            this.useDefaultTransformations = other.useDefaultTransformations;
        }
        if (isSet(other.flags, 524288)) {
            this.onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        // Transformations are dropped when they are not allowed.
        if (!isTransformationAllowed) {
            // This tests the merged value, so a false from either instance clears transformations
            // even when other supplied some.
            transformations.clear();
            this.flags &= ~2048;
            this.isTransformationRequired = false;
            this.flags &= ~131072;
            useDefaultTransformations = true;
        }

        // Bits are ORed in after the exclusive pairs were settled, so a bit cleared above stays
        // cleared unless other also had it.
        this.flags |= other.flags;
        // Load option values are copied whatever the flags say.
        this.options.values.copyFrom(other.options.values);

        checkNotLocked();
        return this;
    }

    @Override
    public RequestOptions clone() {
        try {
            // super.clone copies fields shallowly, so both maps are replaced by fresh ones to keep
            // the copy from sharing them.
            RequestOptions result = (RequestOptions) super.clone();

            result.options = new LoadOptions();
            result.options.values.copyFrom(options.values);

            result.transformations = new CachedHashMap();
            result.transformations.putAll(transformations);

            // The copy starts unlocked and without auto-clone, so it can be changed in place.
            result.isLocked = false;
            result.isAutoCloneEnabled = false;

            return result;
        } catch (CloneNotSupportedException impossible) {
            // Cannot happen, since the class implements Cloneable.
            throw new RuntimeException(impossible);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions other = (RequestOptions) o;

            // Compares option values field by field. The float uses Float.compare, so NaN equals
            // NaN and 0.0 differs from -0.0, matching floatToIntBits in hashCode.
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && Util.objectsEqual(placeholderDrawable, other.placeholderDrawable)
                    && errorId == other.errorId
                    && Util.objectsEqual(errorDrawable, other.errorDrawable)
                    && fallbackId == other.fallbackId
                    && Util.objectsEqual(fallbackDrawable, other.fallbackDrawable)
                    && isMemoryCacheable == other.isMemoryCacheable
                    && overrideWidth == other.overrideWidth
                    && overrideHeight == other.overrideHeight
                    && isTransformationRequired == other.isTransformationRequired
                    && isTransformationAllowed == other.isTransformationAllowed
                    && useUnlimitedSourceGeneratorsPool == other.useUnlimitedSourceGeneratorsPool
                    && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && Util.objectsEqual(signature, other.signature)
                    && Util.objectsEqual(theme, other.theme);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 17 * 31 = 527 plus the multiplier's bits and folds in each field with a factor
        // of 31. It reads the same fields as equals.
        int result = Float.floatToIntBits(sizeMultiplier) + 527;
        result = result * 31 + placeholderId;
        result = Util.hashObject(result, placeholderDrawable);
        result = result * 31 + errorId;
        result = Util.hashObject(result, errorDrawable);
        result = result * 31 + fallbackId;
        result = Util.hashObject(result, fallbackDrawable);
        result = Util.hashBoolean(result, isMemoryCacheable);
        result = result * 31 + overrideHeight;
        result = result * 31 + overrideWidth;
        result = Util.hashBoolean(result, isTransformationRequired);
        result = Util.hashBoolean(result, isTransformationAllowed);
        result = Util.hashBoolean(result, useUnlimitedSourceGeneratorsPool);
        result = Util.hashBoolean(result, onlyRetrieveFromCache);
        result = Util.hashObject(result, diskCacheStrategy);
        result = Util.hashObject(result, priority);
        result = Util.hashObject(result, options);
        result = Util.hashObject(result, transformations);
        result = Util.hashObject(result, resourceClass);
        result = Util.hashObject(result, signature);
        result = Util.hashObject(result, theme);
        return result;
    }

    public final void checkNotLocked() {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Stores a load option value without setting a flag bit; apply copies option values regardless
     * of flags.
     */
    public final RequestOptions set(LoadOption option, DownsampleStrategy value) {
        if (isAutoCloneEnabled) {
            return clone().set(option, value);
        }
        Preconditions.checkNotNull(option);
        options.values.put(option, value);
        checkNotLocked();
        return this;
    }

    public final RequestOptions signature(ObjectSignature signature) {
        if (isAutoCloneEnabled) {
            return clone().signature(signature);
        }
        this.signature = signature;

        flags |= 1024;

        checkNotLocked();
        return this;
    }

    public final RequestOptions skipMemoryCache() {
        if (isAutoCloneEnabled) {
            return clone().skipMemoryCache();
        }

        this.isMemoryCacheable = false;
        this.flags |= 256;
        checkNotLocked();
        return this;
    }

    /**
     * Registers a transformation for one resource class and marks transformations as explicitly
     * set and allowed. When isRequired is true it also marks them required; false leaves an
     * earlier required mark in place.
     */
    public final RequestOptions addTransformation(Class<?> resourceClass,
                                                  ImageTransformation transformation, boolean isRequired) {
        if (isAutoCloneEnabled) {
            return clone().addTransformation(resourceClass, transformation, isRequired);
        }
        Preconditions.checkNotNull(transformation);
        transformations.put(resourceClass, transformation);

        flags |= 2048;
        isTransformationAllowed = true;
        flags |= 65536;
        useDefaultTransformations = false;

        if (isRequired) {
            flags |= 131072;
            isTransformationRequired = true;
        }

        checkNotLocked();
        return this;
    }

    /**
     * Applies one transformation across four resource types: bitmaps directly, drawables and
     * bitmap drawables through a DrawableTransformation wrapper, and animated drawables through
     * their own wrapper.
     */
    public final RequestOptions setTransformation(ImageTransformation transformation, boolean isRequired) {
        if (isAutoCloneEnabled) {
            return clone().setTransformation(transformation, isRequired);
        }
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
        // Auto-clone was ruled out above, so all four calls change this instance and fill the same
        // map.
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        addTransformation(AnimatedDrawable.class, new AnimatedDrawableTransformation(transformation), isRequired);
        checkNotLocked();
        return this;
    }

    /**
     * Pairs the FIT_CENTER downsample option with the given transformation marked as required.
     */
    public final RequestOptions fitCenter(FitCenter transformation) {
        if (isAutoCloneEnabled) {
            return clone().fitCenter(transformation);
        }
        set(DownsampleStrategy.OPTION, DownsampleStrategy.FIT_CENTER);
        return setTransformation(transformation, /*isRequired=*/ true);
    }

    /**
     * Like fitCenter, but with a caller-chosen strategy and the transformation marked as not
     * required.
     */
    public final RequestOptions downsample(DownsampleStrategy strategy, BitmapTransformation transformation) {
        if (isAutoCloneEnabled) {
            return clone().downsample(strategy, transformation);
        }
        set(DownsampleStrategy.OPTION, strategy);
        return setTransformation(transformation, /*isRequired=*/ false);
    }

    /**
     * -1 for either size remains the unset value.
     */
    public final RequestOptions overrideOf(int width, int overrideHeight) {
        if (isAutoCloneEnabled) {
            return this.clone().overrideOf(width, overrideHeight);
        }
        this.overrideWidth = width;
        this.overrideHeight = overrideHeight;
        this.flags |= 512;
        checkNotLocked();
        return this;
    }

    public final RequestOptions lowPriority() {
        if (isAutoCloneEnabled) {
            return this.clone().lowPriority();
        }
        this.priority = Priority.LOW;
        this.flags |= 8;
        checkNotLocked();
        return this;
    }

    public final RequestOptions setResourceClass(Class<?> resourceClass) {
        if (isAutoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        this.flags |= 4096;
        checkNotLocked();
        return this;
    }

    public final RequestOptions setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (isAutoCloneEnabled) {
            return clone().setDiskCacheStrategy(diskCacheStrategy);
        }
        this.diskCacheStrategy = diskCacheStrategy;
        this.flags |= 4;
        checkNotLocked();
        return this;
    }

    public final RequestOptions useAnimationPool() {
        if (isAutoCloneEnabled) {
            return clone().useAnimationPool();
        }
        this.useAnimationPool = true;
        flags |= 1048576;

        checkNotLocked();
        return this;
    }

    /**
     * True when any bit of flag is set in flags; callers pass single-bit values such as 2048.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }


}
