/*
 * Glide request builder whose chained option methods return AppRequestBuilder instead of the base
 * RequestBuilder type, so calls can be chained without losing the subclass. Each override only
 * calls the base method and casts its result; the cast holds as long as the base returns this
 * builder or a copy of it of the same class. AppRequestManager creates these builders in its as
 * method.
 */
package app.request;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The builder is tied to the given Glide instance and request manager and produces resources
     * of transcodeClass, e.g. Drawable for asDrawable.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean z) {
        return (AppRequestBuilder) super.useAnimationPool(z);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions options) {
        // Copies every option explicitly set in the given options onto this builder, replacing the
        // values already there.
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        // Both load overloads take the same path, so a Uri and any other model object match.
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object obj) {
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The clone carries the options set so far and is a separate builder, so later changes to
        // one leave the other as it is.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int value) {
        // Takes a drawable resource id shown when the load fails.
        return (AppRequestBuilder) super.error(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // Marks this builder locked and returns it.
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Unlike centerCrop, the optional variants do not fail when the decoded resource type has
        // no registered transformation; they skip it.
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are target sizes in pixels for the loaded resource.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option option, Object value) {
        // Stores a typed option value read by decoders and encoders during the load.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so a changed signature forces a fresh load
        // instead of a cached result.
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
        // Passing true makes this load bypass the memory cache.
        return (AppRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }
}
