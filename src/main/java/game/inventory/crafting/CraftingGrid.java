package game.inventory.crafting;

public class CraftingGrid {
    public boolean height() {
        return false;
    }

    public boolean width() {
        return false;
    }
}
