package app;

/** An entity that sits at a position along a path; renderers and walkers see it through this view. */
public interface Segment {
    double getPosition();

    void setPosition(double value);

    /** Whether the entity is still in the world. */
    boolean isActive();

    /** Who set the entity down, or null. */
    Object getOwner();
}
