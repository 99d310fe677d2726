package playback.frames;

public class FrameSequence {
    /** Takes the frames of one row, in place. */
    public interface Channel {
        void push(float[] frames, boolean checked);
    }

    public int lengthOf;
    public Channel channel;

    public static int lengthOf(FrameSequence frameSequence) {
        return frameSequence.lengthOf;
    }

    public static Channel channelOf(FrameSequence frameSequence) {
        return frameSequence.channel;
    }
}
