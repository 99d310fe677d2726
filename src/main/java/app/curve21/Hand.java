package app.curve21;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app2.Context;
import app6.Cursor;
import app7.PathNavigator;
import app.search.TextStyle;
import app.search.sorted.BlockState;
import java.util.Random;
import level.region.ChunkRegion;
import world.curve16.Level3;

/** A block that can be grown in place: whether it takes it, whether it works, and what it does. */
public abstract class Hand extends app.animation.curve.Block {
    public Hand() {
    }

    public Hand(TextStyle key) {
        super(key);
    }

    public abstract boolean canUse(BlockState state, PathNavigator environment);

    public abstract boolean checkRandom(Context frame, Random rng, Vector3 position, BlockState state);

    public abstract void fillChunks(Level3 level, Random rng, Vector3 position, BlockState state);

    /** The same growth, for the region a chunk planner hands over. */
    public void fillChunks(ChunkRegion region, Random rng, Vector3 position, BlockState state) {
        this.fillChunks((Level3) region, rng, position, state);
    }

    /** Where the block may be placed. */
    private final Placer placer = new Placer();

    public Placer getPlacer() {
        return this.placer;
    }

    /** Places the block's default state at the position, with the given update flags. */
    public void place(server.context.WorldContext context, Vector3 pos, int flags) {
        context.setBlock(pos, this.getDefaultState(), flags);
    }

    /** Drops the stack into the level at the position. */
    protected void placeChunk(Level3 level, Vector3 position, Cursor stack) {
        level.drop(position, stack);
    }

    public abstract void updateState(RenderTask task, CurveFitter2 fitter);
}
