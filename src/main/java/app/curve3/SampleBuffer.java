package app.curve3;

import Section.Buffer;

/**
 * The shared table under the name some walks read it by; as an instance, the layout of a
 * table of lines, each line length entries span slots apart, lines stride slots apart, with
 * the channel that writes one entry out.
 */
public class SampleBuffer extends TableLookup {
    /** Writes the entry at an offset of the table to the output. */
    public interface Channel {
        void write(Buffer output, long offset);
    }

    private final long length;
    private final long stride;
    private final long span;
    private final Channel channel;

    public SampleBuffer(long length, long stride, long span, Channel channel) {
        this.length = length;
        this.stride = stride;
        this.span = span;
        this.channel = channel;
    }

    public static long getLength(SampleBuffer buffer) {
        return buffer.length;
    }

    public static long getStride(SampleBuffer buffer) {
        return buffer.stride;
    }

    public static long getSpan(SampleBuffer buffer) {
        return buffer.span;
    }

    public static Channel getChannel(SampleBuffer buffer) {
        return buffer.channel;
    }
}
