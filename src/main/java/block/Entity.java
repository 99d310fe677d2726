package block;

/** An entity standing at a block, as the container screens see it. */
public class Entity extends app.animation.curve.Entity {
}
