package app.codec;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import resource.ResourceRef;

/**
 * Keeps the live ResourceRefs made on queue and forgets each one once its resource is gone;
 * UiRunnable mode 19 feeds it from the queue on a thread of its own.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<ResourceRef> live = Collections.newSetFromMap(new ConcurrentHashMap<ResourceRef, Boolean>());

    public void clean(ResourceRef ref) {
        live.remove(ref);
    }
}
