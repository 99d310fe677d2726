package app.render;

public class FrameCallback {
}
