package app.search5;

public class SegmentCursor {
    public int cx() { return 0; }

    public int cy() { return 0; }

    public int left() { return 0; }

    public int right() { return 0; }
}
