package core.block;

/** Properties a block state holds: whether it is enabled, and the way it faces. */
public final class BlockProperties {
    public static final flags.BoolBlockProperty ENABLED = new flags.BoolBlockProperty();
    public static final app.curve4.BlockProperty<app.curve18.Direction> FACING = new app.curve4.BlockProperty<>();

    private BlockProperties() {
    }
}
