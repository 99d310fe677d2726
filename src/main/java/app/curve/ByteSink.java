package app.curve;

import java.util.Arrays;

/** Bytes kept at long positions; positions never written read as 0. */
public class ByteSink {
    public byte[] bytes = new byte[0];

    public byte read(long pos) {
        return pos < this.bytes.length ? this.bytes[(int) pos] : 0;
    }

    public byte get(long pos) {
        return this.read(pos);
    }

    public void write(long pos, byte value) {
        if (pos >= this.bytes.length) {
            this.bytes = Arrays.copyOf(this.bytes, (int) Math.max(pos + 1, this.bytes.length * 2L));
        }
        this.bytes[(int) pos] = value;
    }

    /** Writes the sink's bytes to standard output. */
    public static void write(ByteSink sink) {
        System.out.write(sink.bytes, 0, sink.bytes.length);
        System.out.flush();
    }
}
