package app.render4;

/** A block that faces one way: its state keeps the facing under FACING. */
public class Node extends app.animation.curve.Block {
    /** The facing such a block keeps in its state. */
    public static final app.sampling.OptionSet FACING = app.curve12.BlockStateProperties.FACING;
}
