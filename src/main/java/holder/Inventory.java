package holder;

import app.curve7.Section;

/** A player's inventory; its owner is the player it belongs to. */
public class Inventory extends Section {
}
