package app.render2;

import app.curve15.RenderTask;
import app.curve15.layout.BlockPos2;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.search.TextStyle;
import app.text.layout.Vector3;
import app2.Context;
import app2.World4;
import app5.Renderer;
import app.search.sorted.BlockState;

public abstract class ShapedBlock {
    protected BlockState defaultState;

    public ShapedBlock() {
    }

    public BlockState defaultState() {
        return this.defaultState;
    }

    public ShapedBlock(TextStyle textStyle, float f) {
    }

    public boolean canAccept(BlockState block2, PathGraph dir, Vector3 face) {
        return false;
    }

    public static boolean canConnectTo(Context context, BlockPos2 blockPos2) {
        return false;
    }

    public static boolean canConnectTo(World4 world4, Vector3 vector3) {
        return false;
    }

    public static boolean canConnectTo(Renderer renderer, Vector3 vector3) {
        return false;
    }

    public static app.search.sorted.BlockState getConnectedState(Renderer renderer, Vector3 vector3) {
        return null;
    }

    public static app.search.sorted.BlockState getConnection(Context context, BlockPos2 blockPos2) {
        return null;
    }

    public static app.search.sorted.BlockState getConnection(World4 world4, Vector3 vector3) {
        return null;
    }

    public static boolean getPlacementState(Context context, Vector3 vector3) {
        return false;
    }

    /** The state of fire, the one state every fire is lit with. */
    public static final BlockState FIRE = new BlockState();

    /** The state of the fire to light at the position. */
    public static BlockState stateAt(Context context, Vector3 pos) {
        return FIRE;
    }

    /** Another name for stateAt. */
    public static BlockState getState(Context context, Vector3 pos) {
        return stateAt(context, pos);
    }

    public boolean isConnected(BlockState clicked) {
        return false;
    }

    public void onEntityCollision(RenderTask task, CurveFitter2 fitter) {
    }

    public BlockState resolveTarget(BlockState source, Direction direction, BlockState sink, Renderer renderer, Vector3 blockPos, Vector3 worldPos) {
        return null;
    }
}
