// Stand-in for Glide's downsample strategy: a value request options keep under the option key
// g_2. Written from this app's callers.
package y0;

import p0.g;

public class m_2 {
    /** The strategy ScanAdapter names. */
    public static final m_2 b = new m_2();

    /** The option key the downsample strategy is stored under (f and q use it). */
    public static final g g_2 = new g("downsample");
}
