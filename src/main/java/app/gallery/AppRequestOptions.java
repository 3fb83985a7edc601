/*
 * Does for options what AppRequestBuilder does for builders. Each override calls the matching
 * superclass method, or q or u on this instance, and casts the result back to AppRequestOptions so
 * that chains keep the subclass type. AppRequestManager uses applyOptions to copy options of any
 * other f_2 type into a new instance of this class.
 */
package app.gallery;

import H0.f_2;

import p0.g;

import r0.k_2;

import y0.m_2;

public final class AppRequestOptions extends f_2 {
    @Override
    public final H0.a_2 a(H0.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final H0.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final H0.a_2 c_3() {
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // Here cloning goes through super.c_3(), the same call the c_3() override makes.
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final H0.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public final H0.a_2 e(k_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final H0.a_2 f(m_2 strategy) {
        return (AppRequestOptions) q(m_2.g_2, strategy);
    }

    @Override
    public final H0.a_2 h() {
        // As in the builder, sets the inherited field m and returns this without a superclass
        // call.
        m = true;
        return this;
    }

    @Override
    public final H0.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final H0.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final H0.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final H0.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public final H0.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final H0.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final H0.a_2 q(g option, m_2 value) {
        return (AppRequestOptions) super.q(option, value);
    }

    @Override
    public final H0.a_2 r(K0.b_2 key) {
        return (AppRequestOptions) super.r(key);
    }

    @Override
    public final H0.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final H0.a_2 w(y0.g transformation) {
        return (AppRequestOptions) u(transformation, true);
    }

    @Override
    public final H0.a_2 x() {
        return (AppRequestOptions) super.x();
    }

    public final AppRequestOptions applyOptions(f_2 options) {
        // Applies the given options through super.a and returns this instance typed.
        // AppRequestManager.n calls it on a newly constructed instance.
        return (AppRequestOptions) super.a(options);
    }
}
