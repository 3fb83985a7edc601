package decoder;

/**
 * A decoder's input: holder keeps the ByteBufferHolder it reads from.
 */
public final class BufferSource {
    public final Holder holder;

    public BufferSource(ByteBufferHolder byteBuffer) {
        this.holder = new Holder(byteBuffer);
    }

    public static final class Holder {
        public final Object byteBuffer;

        public Holder(Object byteBuffer) {
            this.byteBuffer = byteBuffer;
        }
    }
}
