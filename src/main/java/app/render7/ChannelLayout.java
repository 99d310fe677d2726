package app.render7;

import app.curve7.Buffer;
import app.curve7.Sink4;

public class ChannelLayout {
    public int channelCount;
    public long frameCount;
    public int length;
    public int sampleCount;
    public int size;
    public SinkFor sinkFor;
    public Channel channel;
    public ForLayout forLayout;
    public CursorFor cursorFor;
    public ChannelAt channelAt;
    public Acquire acquire;
    public Select select;
    public int stride;
    public int pageSize;
    public int sampleStride;
    public As as;
    public OpenWriter openWriter;

    public static Acquire acquire(ChannelLayout channelLayout) {
        return channelLayout.acquire;
    }

    public static As as(ChannelLayout channelLayout) {
        return channelLayout.as;
    }

    public static ChannelAt channelAt(ChannelLayout channelLayout) {
        return channelLayout.channelAt;
    }

    public static int channelCount(ChannelLayout channelLayout) {
        return channelLayout.channelCount;
    }

    public static CursorFor cursorFor(ChannelLayout channelLayout) {
        return channelLayout.cursorFor;
    }

    public static ForLayout forLayout(ChannelLayout channelLayout) {
        return channelLayout.forLayout;
    }

    public static long frameCount(ChannelLayout channelLayout) {
        return channelLayout.frameCount;
    }

    public static Channel getChannel(ChannelLayout channelLayout) {
        return channelLayout.channel;
    }

    public static int getLength(ChannelLayout channelLayout) {
        return channelLayout.length;
    }

    public static int getStride(ChannelLayout channelLayout) {
        return channelLayout.stride;
    }

    public static OpenWriter openWriter(ChannelLayout channelLayout) {
        return channelLayout.openWriter;
    }

    public static int pageSize(ChannelLayout channelLayout) {
        return channelLayout.pageSize;
    }

    public static int sampleCount(ChannelLayout channelLayout) {
        return channelLayout.sampleCount;
    }

    public static int sampleStride(ChannelLayout channelLayout) {
        return channelLayout.sampleStride;
    }

    public static Select select(ChannelLayout channelLayout) {
        return channelLayout.select;
    }

    public static SinkFor sinkFor(ChannelLayout channelLayout) {
        return channelLayout.sinkFor;
    }

    public static int size(ChannelLayout channelLayout) {
        return channelLayout.size;
    }

    public static int stride(ChannelLayout channelLayout) {
        return channelLayout.stride;
    }

    /** What ChannelLayout.as hands out for its callers to call on. */
    public interface As {
        void write(double[] value, long second);

        void writeReverse(double[] value, long second, boolean third);
    }

    /** What ChannelLayout.acquire hands out for its callers to call on. */
    public interface Acquire {
        void writePage(Buffer value, long second, boolean third);
    }

    /** What ChannelLayout.channelAt hands out for its callers to call on. */
    public interface ChannelAt {
        void write(double[] value);
    }

    /** What ChannelLayout.cursorFor hands out for its callers to call on. */
    public interface CursorFor {
        void begin(Buffer value);
    }

    /** What ChannelLayout.forLayout hands out for its callers to call on. */
    public interface ForLayout {
        void apply(double[] value, boolean second);
    }

    /** What ChannelLayout.getChannel hands out for its callers to call on. */
    public interface Channel {
        void read(double[] value, long second);

        void write(double[] value, long second, boolean third);
    }

    /** What ChannelLayout.select hands out for its callers to call on. */
    public interface Select {
        void copyTo(Sink4 value, long second);
    }

    /** What ChannelLayout.openWriter hands out for its callers to call on. */
    public interface OpenWriter {
        void writeSample(double[] value, long second, boolean third);
    }

    /** What ChannelLayout.sinkFor hands out for its callers to call on. */
    public interface SinkFor {
        void write(double[] value);
    }
}
