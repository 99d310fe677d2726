package app;

/** An entity that sits at a position along a path; renderers and walkers see it through this view. */
public interface Segment {
    double getPosition();

    void setPosition(double value);
}
