package app.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import e.c.a.i_2;
import e.c.a.j_2;
import e.c.a.o.l_2;
import e.c.a.o.q;
import e.c.a.r.g_2;

/**
 * d() creates the builders, so every builder handed out here is an AppRequestBuilder.
 */
public class AppRequestManager extends j_2 {
    public AppRequestManager(e.c.a.c_2 glide, l_2 lifecycle, q requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public i_2 e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public i_2 k() {
        return (AppRequestBuilder) (AppRequestBuilder) d(Drawable.class);
    }

    @Override
    public i_2 m(Uri uri) {
        return (AppRequestBuilder) ((AppRequestBuilder) k()).L(uri);
    }

    @Override
    public i_2 d(Class cls) {
        return new AppRequestBuilder(this.o, this, cls, this.p);
    }

    @Override
    public void p(g_2 apply) {
        // Options already of type CoreRequestOptions pass through unchanged. Any other type is
        // applied onto a new CoreRequestOptions first, so the stored options always have that
        // type.
        if (apply instanceof CoreRequestOptions) {
            super.p(apply);
        } else {
            super.p(new CoreRequestOptions().apply(apply));
        }
    }
}
