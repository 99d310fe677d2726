package app.render2;

import app.animation.curve.Block;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.search.TextStyle;
import app.search.sorted.BlockState;
import java.util.Random;
import shapes.VoxelShape;

public abstract class AbstractWanderGoal extends Highlighter {
    public static AbstractWanderGoal FOLLOW_RANGE;

    public AbstractWanderGoal() {
    }

    public AbstractWanderGoal(TextStyle textStyle, Direction direction, VoxelShape voxelShape, boolean flag, double d) {
    }

    public boolean canStandAt(BlockState theBlockState) {
        return false;
    }

    public app.search.sorted.BlockState create() {
        return null;
    }

    public app.search.sorted.BlockState defaultState() {
        return null;
    }

    public app.search.sorted.BlockState getDefaultState() {
        return null;
    }

    public Block getEnd() {
        return null;
    }

    public float getSlot() {
        return 0.0F;
    }

    public int randomOffset(Random random) {
        return 0;
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
    }
}
