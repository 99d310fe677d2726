package creature;

/** An entity that turns to face where it goes. */
public class Creature extends world.Entity {
}
