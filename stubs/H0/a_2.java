// Stand-in for Glide's base request options: the options that RequestBuilder and the options
// classes share. Written from this app's callers.
package H0;

import java.util.HashMap;

import K0.b_2;

import p0.g;

import r0.k_2;

import y0.m_2;

/**
 * Options with a value are kept in values under their p0.g key; b, i, j, k, n, o, s and x are
 * options without a value: each sets its own bit of flags. Every mutator changes this instance
 * and returns it, and copies keep the runtime class, so subclasses stay themselves.
 */
public abstract class a_2 implements Cloneable {
    public static final g RESOURCE_CLASS = new g("resourceClass");
    public static final g DISK_CACHE_STRATEGY = new g("diskCacheStrategy");
    public static final g SIGNATURE = new g("signature");
    /** An int[] {width, height}. */
    public static final g SIZE = new g("size");
    public static final g TRANSFORMATION = new g("transformation");
    /** A Boolean: true when set through w, false through v. */
    public static final g TRANSFORMATION_REQUIRED = new g("transformationRequired");

    public HashMap<g, Object> values = new HashMap<>();
    public int flags;
    /** Set by h(); not copied by a. */
    public boolean m;

    /**
     * Copies every option set on other onto this.
     */
    public a_2 a(a_2 other) {
        values.putAll(other.values);
        flags |= other.flags;
        return this;
    }

    /**
     * A copy of the same class with its own values map; made by Object.clone, never this.clone.
     */
    public a_2 c_3() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a_2 d(Class resourceClass) {
        values.put(RESOURCE_CLASS, resourceClass);
        return this;
    }

    public a_2 e(k_2 strategy) {
        values.put(DISK_CACHE_STRATEGY, strategy);
        return this;
    }

    public a_2 f(m_2 strategy) {
        return q(m_2.g_2, strategy);
    }

    public a_2 h() {
        m = true;
        return this;
    }

    public a_2 m(int width, int height) {
        values.put(SIZE, new int[] {width, height});
        return this;
    }

    public a_2 q(g option, m_2 value) {
        values.put(option, value);
        return this;
    }

    public a_2 r(b_2 key) {
        values.put(SIGNATURE, key);
        return this;
    }

    public a_2 u(y0.g transformation, boolean required) {
        values.put(TRANSFORMATION, transformation);
        values.put(TRANSFORMATION_REQUIRED, required);
        return this;
    }

    public a_2 v(y0.g transformation) {
        return u(transformation, false);
    }

    public a_2 w(y0.g transformation) {
        return u(transformation, true);
    }

    public a_2 b() {
        return flag(1);
    }

    public a_2 i() {
        return flag(2);
    }

    public a_2 j() {
        return flag(4);
    }

    public a_2 k() {
        return flag(8);
    }

    public a_2 n() {
        return flag(16);
    }

    public a_2 o() {
        return flag(32);
    }

    public a_2 s() {
        return flag(64);
    }

    public a_2 x() {
        return flag(128);
    }

    /**
     * Sets bit on flags and returns this.
     */
    public final a_2 flag(int bit) {
        flags |= bit;
        return this;
    }
}
