package app.curve21;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app2.Context;
import app7.PathNavigator;
import app.search.sorted.BlockState;
import java.util.Random;
import world.curve16.Level3;

public abstract class Hand {
    public abstract boolean canUse(BlockState state, PathNavigator environment);

    public abstract boolean checkRandom(Context frame, Random rng, Vector3 position, BlockState state);

    public abstract void fillChunks(Level3 level, Random rng, Vector3 position, BlockState state);

    public abstract void updateState(RenderTask task, CurveFitter2 box);
}
