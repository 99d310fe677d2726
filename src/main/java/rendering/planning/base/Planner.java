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
    public Config13 config13;

    public Planner() {
    }

    public Planner(Config13 config13) {
        this.config13 = config13;
    }

    public void visitNode(BlockState state, Context ctx, Vector3 pos, BlockState oldState, boolean notify) {
    }

    public void randomizeNode(BlockState state, Canvas canvas, Vector3 pos, Random random) {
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
