package rendering.planning.base;

import config.Config13;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.Renderer;
import context.Context;
import java.util.Random;
import rendering.canvas.Canvas;

public class Planner {
    /** Whether a state is flagged, and the axis it lies along. */
    public static final flags.BoolBlockProperty FLAG = new flags.BoolBlockProperty();
    public static final app.curve4.Key<app.render3.Axis> PROPERTY = new app.curve4.Key<>();

    public Config13 config13;

    /** The positions where the host found a state settled. */
    public final java.util.Set<Vector3> settled = new java.util.HashSet<>();

    public Planner() {
    }

    public Planner(Config13 config13) {
        this.config13 = config13;
    }

    public void visitNode(BlockState state, Context ctx, Vector3 pos, BlockState oldState, boolean notify) {
    }

    public void randomizeNode(BlockState state, Canvas canvas, Vector3 pos, Random random) {
    }

    /** Whether the state at the position is settled there, as the host found it. */
    public boolean isSettled(BlockState state, Canvas canvas, Vector3 pos) {
        return this.settled.contains(pos);
    }

    /** Acts on the world in the host after a node at the position changed; nothing is kept here. */
    public void updateNode(BlockState state, Context ctx, Vector3 pos) {
    }

    /** Acts on the world in the host after a node at the position changed; nothing is kept here. */
    public void updateNode(BlockState state, Renderer renderer, Vector3 pos) {
    }

    public BlockState resolveNode(BlockState state, Direction direction, BlockState neighbor, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
