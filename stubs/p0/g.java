// Stand-in for Glide's option key: names one option that request options keep a value under.
// Written from this app's callers.
package p0;

/**
 * An option key; keys are compared by identity, so each option has one shared instance.
 */
public final class g {
    public final String name;

    public g(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
