package curve;

/** An entity fixed to a block, such as a leash knot; a leash hangs straight down from it. */
public class BlockAttachedEntity extends world.Entity {
}
