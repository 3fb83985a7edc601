// Stand-in for the Audience Network SDK's load configuration: the listener a load reports to.
// Written from this app's callers.
package com.facebook.ads;

/**
 * Builder and built config in one: build() hands back the same object.
 */
public final class AdLoadConfig<L extends AdListener> {
    public L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
