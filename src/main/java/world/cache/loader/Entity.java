package world.cache.loader;

/** An entity, under the name these files import it by. */
public class Entity extends app.animation.curve.Entity {
}
