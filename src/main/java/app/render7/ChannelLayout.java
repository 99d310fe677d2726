package app.render7;

public class ChannelLayout {
    public static Object acquire(ChannelLayout channelLayout) {
        return null;
    }

    public static int as(ChannelLayout channelLayout) {
        return 0;
    }

    public static Object channelAt(ChannelLayout channelLayout) {
        return null;
    }

    public static int channelCount(ChannelLayout channelLayout) {
        return 0;
    }

    public static Object cursorFor(ChannelLayout channelLayout) {
        return null;
    }

    public static Object forLayout(ChannelLayout channelLayout) {
        return null;
    }

    public static long frameCount(ChannelLayout channelLayout) {
        return 0;
    }

    public static Object getChannel(ChannelLayout channelLayout) {
        return null;
    }

    public static int getLength(ChannelLayout channelLayout) {
        return 0;
    }

    public static float getStride(ChannelLayout channelLayout) {
        return 0.0F;
    }

    public static int openWriter(ChannelLayout channelLayout) {
        return 0;
    }

    public static float pageSize(ChannelLayout channelLayout) {
        return 0.0F;
    }

    public static int sampleCount(ChannelLayout channelLayout) {
        return 0;
    }

    public static boolean sampleStride(ChannelLayout channelLayout) {
        return false;
    }

    public static int select(ChannelLayout channelLayout) {
        return 0;
    }

    public static Object sinkFor(ChannelLayout channelLayout) {
        return null;
    }

    public static int size(ChannelLayout channelLayout) {
        return 0;
    }

    public static int stride(ChannelLayout channelLayout) {
        return 0;
    }
}
