package io;

/**
 * The packet data stream (stream.DataStream) with the shorts this package writes.
 */
public class DataStream extends stream.DataStream {

    public void writeShort(int value) {
        this.writeByte(value >>> 8);
        this.writeByte(value);
    }
}
