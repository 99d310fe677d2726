package app.curve14;

public interface SegmentSource {
}
