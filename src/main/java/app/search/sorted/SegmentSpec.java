package app.search.sorted;

public class SegmentSpec {
    public Object stage;
}
