// Stand-in for Glide's lifecycle: the request managers of one activity listen to it. Written
// from this app's callers.
package E0;

import com.bumptech.glide.RequestManager;

import java.util.LinkedHashSet;

public class g {
    public final LinkedHashSet<RequestManager> listeners = new LinkedHashSet<>();

    /**
     * Adds a listener; adding one twice keeps it once.
     */
    public void b(RequestManager listener) {
        listeners.add(listener);
    }
}
