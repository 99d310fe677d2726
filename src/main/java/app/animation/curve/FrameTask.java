package app.animation.curve;

public class FrameTask {
}
