// Stand-in: the host's part of Fresco's NativeMemoryChunk. On a device its natives live in the
// image pipeline's native library and work on memory outside the Java heap; Robolectric has no
// such library, so here each chunk is a Java byte array, addressed as the native code would be:
// a chunk's address, plus an offset into it.
package stubs.host;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(NativeMemoryChunk.class)
public class ShadowNativeMemoryChunk {

    private static final ConcurrentSkipListMap<Long, byte[]> chunks = new ConcurrentSkipListMap<>();
    /** The next free address; chunks never overlap, and 0 stays the null address. */
    private static final AtomicLong next = new AtomicLong(16);

    @Implementation
    protected static long nativeAllocate(int size) {
        long address = next.getAndAdd(Math.max(size, 1) + 16L);
        chunks.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static void nativeFree(long address) {
        chunks.remove(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] bytes, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        System.arraycopy(chunk.getValue(), (int) (address - chunk.getKey()), bytes, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] bytes, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        System.arraycopy(bytes, offset, chunk.getValue(), (int) (address - chunk.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> target = chunkAt(to);
        Map.Entry<Long, byte[]> source = chunkAt(from);
        System.arraycopy(source.getValue(), (int) (from - source.getKey()),
                target.getValue(), (int) (to - target.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> chunk = chunkAt(address);
        return chunk.getValue()[(int) (address - chunk.getKey())];
    }

    private static Map.Entry<Long, byte[]> chunkAt(long address) {
        Map.Entry<Long, byte[]> chunk = chunks.floorEntry(address);
        if (chunk == null) {
            throw new IllegalStateException("no memory chunk at " + address);
        }
        return chunk;
    }
}
