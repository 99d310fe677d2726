package world.animation.curve;

/** An entity a follower can target: the entities.Entity under the name the follower imports. */
public class Entity extends entities.Entity {
}
