package world.entity.player;

/** A player, as the containers and traders see the one using them. */
public class Player extends app.cache.loader.Entity {
}
