package living.types.seating;

/** An entity that can sit on another; while seated it faces the way its mount faces. */
public class SeatedCreature extends world.Entity {
}
