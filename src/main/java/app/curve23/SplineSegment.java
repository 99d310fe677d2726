package app.curve23;

/** What a task is made for: the caller passes the object that the task then reads as the kind it needs. */
public interface SplineSegment {
}
