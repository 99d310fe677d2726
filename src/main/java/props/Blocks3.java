package props;

public enum Blocks3 {
    HALF_PROP,
    SIDE_PROP,
    WATERLOGGED_PROP;
}
