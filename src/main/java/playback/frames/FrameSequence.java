package playback.frames;

public class FrameSequence {
    public int lengthOf;

    public static int lengthOf(FrameSequence frameSequence) {
        return frameSequence.lengthOf;
    }
}
