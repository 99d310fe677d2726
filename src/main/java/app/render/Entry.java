package app.render;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A source of bytes, read in order and closed when done. */
public class Entry implements Closeable {
    private final InputStream in;

    public Entry(InputStream in) {
        this.in = in;
    }

    /** Reads up to length bytes into data from offset on; -1 once the source is used up. */
    public int read(byte[] data, int offset, int length) throws IOException {
        return this.in.read(data, offset, length);
    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }
}
