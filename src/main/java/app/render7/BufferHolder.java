package app.render7;

import app.curve23.PrefetchInputStream;

public class BufferHolder {
    public BufferHolder() {
    }

    public BufferHolder(PrefetchInputStream prefetchInputStream) {
    }

    public void close() {
    }

    public byte[] drainBytes() {
        return null;
    }

    public void write(byte[] bytes, int i, int i2) {
    }
}
