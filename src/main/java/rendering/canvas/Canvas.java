package rendering.canvas;

/** A world a planner ticks in: the block states its positions hold. */
public class Canvas extends level.Context {
}
