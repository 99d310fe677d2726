package app.render4;

public class TileBatch {
    public static final TileBatch DEFAULT = new TileBatch();

    public static final TileBatch FACING = new TileBatch();
}
