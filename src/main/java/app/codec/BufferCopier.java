/*
 * Turns a resource holding a byte buffer into a byte-array result, or passes the resource through
 * untouched. Mode 0, as used by IDENTITY, returns the input itself. Every other mode unwraps the
 * buffer from the resource's holder chain and takes a read-only view of it. It then either reuses
 * the buffer's backing array or copies bytes 0 to limit into a new array, and wraps that array in
 * a ByteArrayResult.
 */
package app.codec;

import bytes.BufferSpan;
import bytes.ReadOnlyBufferCache;

import decoder.BufferSource;
import decoder.ByteBufferHolder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import options.Options;

import resource.Resource;

import result.ByteArrayResult;

public final class BufferCopier implements BufferTransform {
    /**
     * Shared pass-through instance; mode 0 makes transform return its input unchanged.
     */
    public static final BufferCopier IDENTITY = new BufferCopier(0);
    public final int mode;

    public BufferCopier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Resource transform(Resource data, Options options) {
        switch (this.mode) {
            case 0:
                return data;
            default:
                // Assumes data.get() is a BufferSource whose holder wraps a ByteBufferHolder; any
                // other shape fails with ClassCastException. The read-only view shares content
                // with the original buffer but keeps its own position and limit.
                ByteBuffer buffer = ((ByteBufferHolder) ((BufferSource) data.get()).holder.byteBuffer).wrapper.buffer.asReadOnlyBuffer();
                AtomicReference bufferRef = ReadOnlyBufferCache.bufferRef;
                BufferSpan bufferSpan;
                // Only a writable, array-backed buffer may expose its array, so otherwise no span
                // is built and the copy path below runs.
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    bufferSpan = new BufferSpan(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    bufferSpan = null;
                }
                byte[] bArray;
                // The array is reused only when the span covers it end to end: offset 0 and end
                // equal to the array length. For a 16-byte array, an end of 16 lets it be reused,
                // while an end of 10 forces a copy.
                if (bufferSpan == null || bufferSpan.offset != 0 || bufferSpan.end != ((byte[]) bufferSpan.array).length) {
                    // The backing array can't be handed out as is, so copy the whole buffer
                    ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
                    bArray = new byte[asReadOnlyBuffer.limit()];
                    ((Buffer) asReadOnlyBuffer).position(0);
                    asReadOnlyBuffer.get(bArray);
                } else {
                    bArray = buffer.array();
                }
                return new ByteArrayResult(bArray);
        }
    }
}
