package app.sampling;

public abstract class FrameCodec {
}
