/*
 * Glide RequestOptions subclass whose option methods return CoreRequestOptions, so a chain of
 * calls keeps the subclass type. Every method calls the base method and casts the result.
 * AppRequestManager.setRequestOptions uses a fresh instance as the target when copying plain
 * RequestOptions into this type.
 */
package app.request;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class CoreRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public CoreRequestOptions useAnimationPool(boolean z) {
        return (CoreRequestOptions) super.useAnimationPool(z);
    }

    /**
     * Copies each option explicitly set on other onto this instance, replacing existing values,
     * and returns this instance or its copy.
     */
    public final CoreRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (CoreRequestOptions) super.apply(other);
    }

    @Override
    public CoreRequestOptions autoClone() {
        // Locks these options in a way that later option calls copy them first and change the
        // copy, leaving this instance as it is.
        return (CoreRequestOptions) super.autoClone();
    }

    @Override
    public CoreRequestOptions clone() {
        // clone() goes through the options copy rather than Object.clone.
        return (CoreRequestOptions) super.clone();
    }

    @Override
    public CoreRequestOptions decode(Class resourceClass) {
        // Sets the resource class the load must decode to.
        return (CoreRequestOptions) super.decode(resourceClass);
    }

    @Override
    public CoreRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CoreRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public CoreRequestOptions downsample(DownsampleStrategy strategy) {
        return (CoreRequestOptions) super.downsample(strategy);
    }

    @Override
    public CoreRequestOptions error(int value) {
        // Takes a drawable resource id to show when the load fails.
        return (CoreRequestOptions) super.error(value);
    }

    @Override
    public final CoreRequestOptions lock() {
        // lock() marks this instance locked and returns it, so it changes this object in place.
        return (CoreRequestOptions) super.lock();
    }

    @Override
    public CoreRequestOptions optionalCenterCrop() {
        return (CoreRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public CoreRequestOptions optionalCenterInside() {
        return (CoreRequestOptions) super.optionalCenterInside();
    }

    @Override
    public CoreRequestOptions optionalFitCenter() {
        return (CoreRequestOptions) super.optionalFitCenter();
    }

    @Override
    public CoreRequestOptions override(int width, int height) {
        // Target width and height in pixels.
        return (CoreRequestOptions) super.override(width, height);
    }

    @Override
    public CoreRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (CoreRequestOptions) super.priority(priority);
    }

    @Override
    public CoreRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (CoreRequestOptions) super.set(option, value);
    }

    @Override
    public CoreRequestOptions signature(com.bumptech.glide.load.Key key) {
        // The key joins the cache key, so a different key gives a separate cache entry.
        return (CoreRequestOptions) super.signature(key);
    }

    @Override
    public CoreRequestOptions skipMemoryCache(boolean z) {
        // Passing true keeps this load out of the memory cache.
        return (CoreRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public final CoreRequestOptions transform(Transformation t) {
        // Applies the given transformation to the loaded resource.
        return (CoreRequestOptions) super.transform(t);
    }
}
