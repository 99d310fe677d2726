package app.layout;

import java.io.DataInputStream;
import java.io.IOException;

import app.curve6.IndexReader;

/**
 * One entry of an indexed tag: a four-letter id, the size of its body, two flag bytes and the
 * body. Padding (an id starting with a zero byte) reads as an entry of size zero.
 */
public class Entry3 {
    private final String id;
    private final int flags;
    private final byte[] data;

    public Entry3(DataInputStream stream) throws IOException {
        byte[] name = new byte[4];
        stream.readFully(name);
        if (name[0] == 0) {
            this.id = "";
            this.flags = 0;
            this.data = null;
            return;
        }
        this.id = new String(name, "ISO-8859-1");
        int bodySize = IndexReader.readVarInt(stream);
        this.flags = stream.readUnsignedShort();
        this.data = new byte[bodySize];
        stream.readFully(this.data);
    }

    // Header (id, size, flags: 10 bytes) plus body; zero for padding.
    public int getSize() {
        return data == null ? 0 : 10 + data.length;
    }
}
