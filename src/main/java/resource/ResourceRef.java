package resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource; its queue returns it once the resource is collected.
 */
public final class ResourceRef extends WeakReference<Object> {

    public ResourceRef(Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
    }
}
