/*
 * Checks both buffer transforms: IDENTITY returns its input unchanged, and a BufferCopier turns a
 * buffer-backed resource into a ByteArrayResult, for heap and direct buffers alike.
 */
package com.solrino.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.codec.BufferCopier;

import decoder.BufferSource;
import decoder.ByteBufferHolder;

import java.nio.ByteBuffer;

import options.Options;

import org.junit.Test;

import resource.Resource;

import result.ByteArrayResult;

public class BufferCopierTest {
    /**
     * get() yields a BufferSource over a ByteBufferHolder, the shape BufferCopier reads its buffer
     * from.
     */
    private static Resource backedBy(ByteBuffer buffer) {
        BufferSource source = new BufferSource(new ByteBufferHolder(buffer));
        return () -> source;
    }

    @Test
    public void identityPassesThroughAndCopierGivesTheBytesUpToLimit() {
        Resource resource = backedBy(ByteBuffer.wrap(new byte[] {1, 2, 3}));
        assertSame(resource, BufferCopier.IDENTITY.transform(resource, new Options()));

        ByteBuffer heap = ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5});
        // With position 2 and limit 4 the expected copy is bytes 0 to 3, so limit bounds the copy
        // and position does not.
        heap.position(2).limit(4);
        ByteBuffer direct = ByteBuffer.allocateDirect(8);
        // flip sets limit 3 on the eight-byte direct buffer, so only the three written bytes are
        // expected.
        direct.put(new byte[] {9, 8, 7}).flip();
        for (ByteBuffer buffer : new ByteBuffer[] {heap, direct}) {
            Resource result = new BufferCopier(1).transform(backedBy(buffer), new Options());
            assertTrue(result instanceof ByteArrayResult);
            byte[] expected = buffer == heap ? new byte[] {1, 2, 3, 4} : new byte[] {9, 8, 7};
            assertArrayEquals(expected, (byte[]) result.get());
        }
    }
}
