package app.request;

import e.c.a.n.q;
import e.c.a.n.s.k_2;
import e.c.a.n.u.c.l_2;
import e.c.a.r.g_2;

/**
 * Every override casts the superclass result to CoreRequestOptions so chained calls keep this
 * type. Each cast holds only while the superclass returns this same instance type.
 */
public final class CoreRequestOptions extends g_2 implements Cloneable {
    @Override
    public e.c.a.r.a_2 D(boolean z) {
        return (CoreRequestOptions) super.D(z);
    }

    public final CoreRequestOptions apply(e.c.a.r.a_2<?> other) {
        return (CoreRequestOptions) super.b(other);
    }

    @Override
    public e.c.a.r.a_2 b(e.c.a.r.a_2 other) {
        return (CoreRequestOptions) super.b(other);
    }

    @Override
    public e.c.a.r.a_2 c() {
        return (CoreRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone() goes through g_5 rather than Object.clone, so both methods produce the copy the
        // same way.
        return (CoreRequestOptions) super.g_5();
    }

    @Override
    public e.c.a.r.a_2 g_5() {
        return (CoreRequestOptions) super.g_5();
    }

    @Override
    public e.c.a.r.a_2 h(Class resourceClass) {
        return (CoreRequestOptions) super.h(resourceClass);
    }

    @Override
    public e.c.a.r.a_2 i(k_2 strategy) {
        return (CoreRequestOptions) super.i(strategy);
    }

    @Override
    public e.c.a.r.a_2 j(l_2 strategy) {
        return (CoreRequestOptions) super.j(strategy);
    }

    @Override
    public e.c.a.r.a_2 k(int value) {
        return (CoreRequestOptions) super.k(value);
    }

    @Override
    public final e.c.a.r.a_2 o() {
        // o() sets G on this instance and returns it without calling super, so it changes this
        // object in place.
        this.G = true;
        return this;
    }

    @Override
    public e.c.a.r.a_2 p() {
        return (CoreRequestOptions) super.p();
    }

    @Override
    public e.c.a.r.a_2 q() {
        return (CoreRequestOptions) super.q();
    }

    @Override
    public e.c.a.r.a_2 r() {
        return (CoreRequestOptions) super.r();
    }

    @Override
    public e.c.a.r.a_2 t(int width, int height) {
        return (CoreRequestOptions) super.t(width, height);
    }

    @Override
    public e.c.a.r.a_2 u(e.c.a.g_2 priority) {
        return (CoreRequestOptions) super.u(priority);
    }

    @Override
    public e.c.a.r.a_2 w(e.c.a.n.l_2 option, Object value) {
        return (CoreRequestOptions) super.w(option, value);
    }

    @Override
    public e.c.a.r.a_2 x(e.c.a.n.k_2 key) {
        return (CoreRequestOptions) super.x(key);
    }

    @Override
    public e.c.a.r.a_2 y(boolean z) {
        return (CoreRequestOptions) super.y(z);
    }

    @Override
    public final e.c.a.r.a_2 z(q t) {
        return (CoreRequestOptions) A(t, true);
    }
}
