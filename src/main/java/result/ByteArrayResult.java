package result;

import resource.Resource;

/**
 * A resource holding plain bytes; get() gives the array.
 */
public final class ByteArrayResult implements Resource {
    public final byte[] bytes;

    public ByteArrayResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }
}
