package render;

/** An entity that stands in the way, such as a panel or a living thing. */
public class Obstacle extends app12.animation.curve.PageItem {
}
