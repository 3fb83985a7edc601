package bytes;

/**
 * The part of a byte array from offset up to end that backs a buffer.
 */
public final class BufferSpan {
    public final byte[] array;
    public final int offset;
    public final int end;

    public BufferSpan(byte[] array, int offset, int end) {
        this.array = array;
        this.offset = offset;
        this.end = end;
    }
}
