package app.curve3;

/**
 * A furnace's fuel and cooking progress: how long the current fuel burns and has burnt, and how
 * long the current item cooks and has cooked, in ticks.
 */
public class AbstractFurnaceTile extends app.search2.BlockEntity {
    private int burnTime;
    private int burnTimeTotal;
    private int cookTime;
    private int cookTimeTotal;

    public static int getBurnTime(AbstractFurnaceTile tile) {
        return tile.burnTime;
    }

    public static int getBurnTimeTotal(AbstractFurnaceTile tile) {
        return tile.burnTimeTotal;
    }

    public static int getCookTime(AbstractFurnaceTile tile) {
        return tile.cookTime;
    }

    public static int getCookTimeTotal(AbstractFurnaceTile tile) {
        return tile.cookTimeTotal;
    }

    public static int setBurnTime(AbstractFurnaceTile tile, int value) {
        tile.burnTime = value;
        return value;
    }

    public static int setBurnTimeTotal(AbstractFurnaceTile tile, int value) {
        tile.burnTimeTotal = value;
        return value;
    }

    public static int setCookTime(AbstractFurnaceTile tile, int value) {
        tile.cookTime = value;
        return value;
    }

    public static int setCookTimeTotal(AbstractFurnaceTile tile, int value) {
        tile.cookTimeTotal = value;
        return value;
    }

    /** How long each fuel item burns, in ticks; an item not listed is no fuel. */
    public static final java.util.Map<app.curve11.Item2, Integer> BURN_TIMES = new java.util.HashMap<>();

    public static boolean isFuel(app6.Cursor stack) {
        return BURN_TIMES.containsKey(stack.getItem());
    }

    /** The item the furnace was placed from, which names it. */
    private app.curve11.Item2 stack;

    public void setStack(app.curve11.Item2 stack) {
        this.stack = stack;
    }

    /** The recipes cooked here since they were last awarded, with how often each was cooked. */
    public final java.util.Map<Object, Integer> recipesUsed = new java.util.LinkedHashMap<>();

    /** The recipes cooked since the last award, for the furnace being taken away at the position; the record starts over. */
    public java.util.List<Object> getRecipesToAward(app2.Context world, app.render5.Vec3 pos) {
        java.util.List<Object> recipes = new java.util.ArrayList<>(this.recipesUsed.keySet());
        this.recipesUsed.clear();
        return recipes;
    }

    /** The player took the output: what was cooked since the last award counts as awarded, and the record starts over. */
    public void awardUsedRecipes(app.cache.loader.Entity player) {
        this.recipesUsed.clear();
    }
}
