package app.search.sorted;

public class SegmentRenderer {
}
