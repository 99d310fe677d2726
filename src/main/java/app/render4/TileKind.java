package app.render4;

public class TileKind {
    public static final TileKind DEFAULT = new TileKind();
}
