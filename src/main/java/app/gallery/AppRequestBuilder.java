/*
 * Keeps the builder chain typed as AppRequestBuilder. Each override calls the matching superclass
 * method, or a sibling on this instance, and casts the result back, so callers such as ScanAdapter
 * can keep chaining without casts of their own. Only h() and the routing of E, f and w take a
 * different call path. If a delegate ever returns an object that is not an AppRequestBuilder, the
 * cast throws ClassCastException.
 */
package app.gallery;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import p0.g;

import r0.k_2;

import y0.m_2;

public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder B_4() {
        return (AppRequestBuilder) super.B_4();
    }

    @Override
    public final RequestBuilder E(o0.d_2 source) {
        // Calls F on this instance rather than super.E, so the source follows whatever path F
        // takes.
        return (AppRequestBuilder) F(source);
    }

    /**
     * Public typed name for super.n(). It does the same work as the n() override below, but
     * returns AppRequestBuilder, so ScanAdapter can call it without a cast.
     */
    public final AppRequestBuilder applyPreset() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final H0.a_2 a(H0.a_2 options) {
        return (AppRequestBuilder) super.z_3(options);
    }

    @Override
    public final H0.a_2 c_3() {
        return (AppRequestBuilder) super.B_4();
    }

    @Override
    public final Object clone() {
        // Cloning uses super.B_4(), the same call that B_4() and c_3() make, instead of
        // Object.clone().
        return (AppRequestBuilder) super.B_4();
    }

    @Override
    public final H0.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final H0.a_2 e(k_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public final H0.a_2 f(m_2 strategy) {
        // Goes through this class's own q override, with the fixed option m_2.g_2 and the given
        // value.
        return (AppRequestBuilder) q(m_2.g_2, strategy);
    }

    @Override
    public final H0.a_2 h() {
        // Sets the inherited field m directly and returns this, with no superclass call.
        m = true;
        return this;
    }

    @Override
    public final H0.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final H0.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final H0.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final H0.a_2 m(int width, int height) {
        return (AppRequestBuilder) super.m(width, height);
    }

    @Override
    public final H0.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final H0.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final H0.a_2 q(g option, m_2 value) {
        return (AppRequestBuilder) super.q(option, value);
    }

    @Override
    public final H0.a_2 r(K0.b_2 key) {
        return (AppRequestBuilder) super.r(key);
    }

    @Override
    public final H0.a_2 s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final H0.a_2 w(y0.g transformation) {
        // Delegates to u with true as its second argument.
        return (AppRequestBuilder) u(transformation, true);
    }

    @Override
    public final H0.a_2 x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final RequestBuilder y() {
        return (AppRequestBuilder) super.y();
    }

    @Override
    public final RequestBuilder z_3(H0.a_2 options) {
        return (AppRequestBuilder) super.z_3(options);
    }
}
