package app.request;

import android.content.Context;
import android.net.Uri;

import e.c.a.g_2;
import e.c.a.i_2;
import e.c.a.j_2;
import e.c.a.n.q;
import e.c.a.n.s.k_2;
import e.c.a.n.u.c.l_2;
import e.c.a.r.f_2;

/**
 * Overrides cast each superclass result back to AppRequestBuilder so chained calls keep the
 * subtype. This relies on the superclass returning builders of this class.
 */
public class AppRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    public AppRequestBuilder(e.c.a.c_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public e.c.a.r.a_2 D(boolean z) {
        return (AppRequestBuilder) super.D(z);
    }

    @Override
    public i_2 E(f_2 listener) {
        return (AppRequestBuilder) super.E(listener);
    }

    @Override
    public i_2 F_2(e.c.a.r.a_2 options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public i_2 L(Uri uri) {
        // L and M both go through N, so a Uri and any other model object take the same path.
        return (AppRequestBuilder) N(uri);
    }

    @Override
    public i_2 M(Object obj) {
        return (AppRequestBuilder) N(obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public e.c.a.r.a_2 b(e.c.a.r.a_2 options) {
        // b forwards to F_2 rather than super.b, so applying options by either name behaves the
        // same.
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public e.c.a.r.a_2 d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public e.c.a.r.a_2 e() {
        // L is set on the object B returns, after B has run, so the flag ends up on the returned
        // builder.
        e.c.a.r.a_2 options = B(l_2.b, new e.c.a.n.u.c.j_2());
        options.L = true;
        return (AppRequestBuilder) options;
    }

    @Override
    public e.c.a.r.a_2 g_5() {
        // g_5 routes through clone() so it returns the same typed copy.
        return clone();
    }

    @Override
    public e.c.a.r.a_2 h(Class resourceClass) {
        return (AppRequestBuilder) super.h(resourceClass);
    }

    @Override
    public e.c.a.r.a_2 i(k_2 strategy) {
        return (AppRequestBuilder) super.i(strategy);
    }

    @Override
    public e.c.a.r.a_2 j(l_2 strategy) {
        return (AppRequestBuilder) super.j(strategy);
    }

    @Override
    public e.c.a.r.a_2 k(int value) {
        return (AppRequestBuilder) super.k(value);
    }

    @Override
    public e.c.a.r.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public e.c.a.r.a_2 o() {
        // Sets G on this builder and returns it without calling super.
        this.G = true;
        return this;
    }

    @Override
    public e.c.a.r.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public e.c.a.r.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public e.c.a.r.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public e.c.a.r.a_2 t(int width, int height) {
        return (AppRequestBuilder) super.t(width, height);
    }

    @Override
    public e.c.a.r.a_2 u(g_2 priority) {
        return (AppRequestBuilder) super.u(priority);
    }

    @Override
    public e.c.a.r.a_2 w(e.c.a.n.l_2 option, Object value) {
        return (AppRequestBuilder) super.w(option, value);
    }

    @Override
    public e.c.a.r.a_2 x(e.c.a.n.k_2 key) {
        return (AppRequestBuilder) super.x(key);
    }

    @Override
    public e.c.a.r.a_2 y(boolean z) {
        return (AppRequestBuilder) super.y(z);
    }

    @Override
    public e.c.a.r.a_2 z(q transformation) {
        return (AppRequestBuilder) A(transformation, true);
    }
}
