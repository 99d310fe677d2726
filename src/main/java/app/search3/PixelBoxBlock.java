package app.search3;

import app.config.Config13;
import app.curve10.BaseRenderer;
import app.curve10.SplineInterpolator;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app10.Entity;
import app2.Context;
import app4.Partition.RenderTask;
import java.util.Random;

public class PixelBoxBlock extends app.animation.curve.Block {
    private Object level;
    private Object delay;
    private BaseRenderer baseRenderer;
    private int value;
    private Config13 config13;

    public PixelBoxBlock() {
    }

    public PixelBoxBlock(BaseRenderer baseRenderer, int value, Config13 config13) {
        this.baseRenderer = baseRenderer;
        this.value = value;
        this.config13 = config13;
    }

    /** The effect the block gives what is made from it. */
    public BaseRenderer getLevel() { return this.baseRenderer; }

    /** How long the effect lasts. */
    public int getDelay() { return this.value; }

    public boolean matchesFlags(BlockState state, SegmentSolver solver, Vector3 pos) { return false; }

    public void displayParticles(BlockState state, Context world, Vector3 pos, Random random) {}

    public void onInteract(BlockState state, Context world, Vector3 pos, Entity entity) {}

    public void updateState(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
