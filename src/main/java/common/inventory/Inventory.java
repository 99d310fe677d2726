package common.inventory;

import game.inventory.crafting.CraftingGrid;

public class Inventory extends CraftingGrid {
    public Inventory() {
    }
}
