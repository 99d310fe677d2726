package app.curve14;

/** What gives its segments; each kind of source gives its own kind of them. */
public interface SegmentSource<T> {
    T getSegments();
}
