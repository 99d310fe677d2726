package app.curve4;

import app.curve.DrawStep;
import app.render3.BooleanProperty;
import app.sampling.OptionSet;
import java.util.Arrays;

/** The state properties of a fence-like block: its direction, its draw step and whether it is waterlogged. */
public class FenceBlock {
    public static final OptionSet PROPERTY = new OptionSet();
    public static final Key<DrawStep> facing = new Key<>("facing", DrawStep.class, Arrays.asList(DrawStep.values()));
    public static final BooleanProperty waterlogged = new BooleanProperty();
    /** The way the block points: the facing property every block state shares. */
    public static final Key<app.curve18.Direction> defaultValue = app.curve2.AbstractTask.FACING_KEY;
}
