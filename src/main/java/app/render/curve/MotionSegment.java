package app.render.curve;

public class MotionSegment {
}
