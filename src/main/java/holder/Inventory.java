package holder;

import app.cache.loader.Entity;

/** A player's inventory, and the player it belongs to. */
public class Inventory {
    public Entity owner;
}
