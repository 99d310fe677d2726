package app.curve20;

import java.io.IOException;

import app.render.Entry;

/**
 * Where a body's bytes are written: a range of an array, or everything a source entry holds.
 */
public interface AudioSink {
    void write(byte[] data, int offset, int length) throws IOException;

    void write(Entry source) throws IOException;
}
