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
}
