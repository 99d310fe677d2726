package app.render7;

import app.curve23.PrefetchInputStream;
import java.util.Arrays;

/**
 * The bytes copied from the source so far, kept from offset 0 so that the prefetch stream can read (and rewind)
 * while its pump still writes.
 */
public class BufferHolder {
    private byte[] bytes = new byte[0];
    private int count;
    /** The bytes drainBytes last gave, copied again only once more were written (the stream asks for every byte it reads). */
    private byte[] drained = new byte[0];

    public BufferHolder() {
    }

    public BufferHolder(PrefetchInputStream prefetchInputStream) {
    }

    /** Nothing to release: the bytes are kept on the heap. */
    public void close() {
    }

    /** A copy of every byte written so far. */
    public synchronized byte[] drainBytes() {
        if (this.drained.length != this.count) {
            this.drained = Arrays.copyOf(this.bytes, this.count);
        }
        return this.drained;
    }

    public synchronized void write(byte[] bytes, int i, int i2) {
        if (this.count + i2 > this.bytes.length) {
            this.bytes = Arrays.copyOf(this.bytes, Math.max(this.count + i2, this.bytes.length * 2));
        }
        System.arraycopy(bytes, i, this.bytes, this.count, i2);
        this.count += i2;
    }
}
