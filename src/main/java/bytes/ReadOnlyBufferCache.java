package bytes;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared slot for a scratch byte array used when buffers are read.
 */
public final class ReadOnlyBufferCache {
    public static final AtomicReference bufferRef = new AtomicReference();
}
