package game.inventory.crafting;

import item.ItemStack;

/** A crafting grid: width by height slots, read row by row. */
public class CraftingGrid {
    private int width;
    private int height;
    private ItemStack[] stacks = new ItemStack[0];

    public CraftingGrid() {
    }

    public CraftingGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.stacks = new ItemStack[width * height];
        java.util.Arrays.fill(this.stacks, ItemStack.EMPTY);
    }

    public int height() {
        return this.height;
    }

    public int width() {
        return this.width;
    }

    /** The stack in the slot at index x + y * width. */
    public ItemStack getStack(int index) {
        return this.stacks[index];
    }

    public void setStack(int index, ItemStack stack) {
        this.stacks[index] = stack;
    }
}
