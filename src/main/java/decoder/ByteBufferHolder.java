package decoder;

import java.nio.ByteBuffer;

/**
 * Holds the ByteBuffer a decoder reads, inside its wrapper.
 */
public final class ByteBufferHolder {
    public final Wrapper wrapper;

    public ByteBufferHolder(ByteBuffer buffer) {
        this.wrapper = new Wrapper(buffer);
    }

    public static final class Wrapper {
        public final ByteBuffer buffer;

        public Wrapper(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
