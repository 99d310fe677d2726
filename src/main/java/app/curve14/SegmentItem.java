package app.curve14;

public class SegmentItem {
}
