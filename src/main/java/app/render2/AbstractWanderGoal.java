package app.render2;

import app.curve18.Direction;
import app.search.TextStyle;
import shapes.VoxelShape;

public abstract class AbstractWanderGoal extends Highlighter {
    public static final AbstractWanderGoal FOLLOW_RANGE;

    public AbstractWanderGoal() {
    }

    public AbstractWanderGoal(TextStyle textStyle, Direction direction, VoxelShape voxelShape, boolean flag, double d) {
    }

    public float getSlot() {
        return 0.0F;
    }
}
