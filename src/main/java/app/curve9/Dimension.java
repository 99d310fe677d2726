package app.curve9;

/** A block that pushes out and draws back; its states carry whether it is pushed out. */
public class Dimension extends app.animation.curve.Block {
    /** The key of the on/off value a state of such a block carries (BlockState.getValue/withProperty). */
    public static final Dimension ENABLED = new Dimension();
    /** The key of the way a state of such a block points: the facing property every block state shares. */
    public static final app.curve4.Key<app.curve18.Direction> defaultValue = app.curve2.AbstractTask.FACING_KEY;

    /**
     * Whether the state at pos can be moved in direction by a push facing facing: an empty state
     * always, a state that breaks when pushed only when breaking is allowed, any other state as it is.
     */
    public static boolean canMove(app.search.sorted.State state, app2.Context world, app.text.layout.Vector3 pos, direction.Direction4 direction, boolean allowBreak, direction.Direction4 facing) {
        if (state == null || state.isEmpty()) {
            return true;
        }
        if (state.getReaction() == app.curve5.CurveFitter2.SKIP) {
            return allowBreak;
        }
        return true;
    }
}
