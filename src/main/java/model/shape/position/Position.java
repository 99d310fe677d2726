package model.shape.position;

/**
 * A placed thing that has a position in the world; anchors that are also positions can start a
 * curve.
 */
public interface Position {
}
