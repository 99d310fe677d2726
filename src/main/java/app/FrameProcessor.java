package app;

public class FrameProcessor {
}
