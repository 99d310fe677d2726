package app6;

public interface SegmentSource {
}
