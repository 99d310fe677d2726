package motion.animation.curve;

public class SegmentHandler {
}
