/*
 * Glide request manager that hands out AppRequestBuilder builders and keeps its default options as
 * CoreRequestOptions, wrapping any plain RequestOptions it is given.
 */
package app.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * as() creates the builders, so every builder handed out here is an AppRequestBuilder.
 */
public class AppRequestManager extends RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        // Goes through as, so the result is a new AppRequestBuilder for Drawable.
        return (AppRequestBuilder) (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // A Uri load is a Drawable load: asDrawable builds the builder, then load sets the model.
        return (AppRequestBuilder) ((AppRequestBuilder) asDrawable()).load(uri);
    }

    @Override
    public RequestBuilder as(Class cls) {
        return new AppRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public void setRequestOptions(RequestOptions apply) {
        // Options that are already CoreRequestOptions are passed on as they are; any other options
        // are copied onto a fresh CoreRequestOptions first, so the value handed to the base always
        // has that type.
        if (apply instanceof CoreRequestOptions) {
            super.setRequestOptions(apply);
        } else {
            super.setRequestOptions(new CoreRequestOptions().apply(apply));
        }
    }
}
