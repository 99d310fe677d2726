package app.render7;

import app.cache.loader.Resolver;
import app.curve15.RenderTask;
import app.curve16.Context;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.search.TextStyle;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app10.Entity;
import app2.World4;
import app4.Partition;
import app6.Cursor;
import java.util.Random;
import render7.Mode;
import search.BlockProperties;
import search2.cursor.Cursor8;

public abstract class DoubleSorter extends app.animation.curve.Block {
    public DoubleSorter() {
    }

    public DoubleSorter(TextStyle textStyle) {
    }

    public DoubleSorter(BlockProperties blockProperties) {
    }

    public DoubleSorter(app.search.BlockProperties blockProperties) {
    }

    public Object createState(BlockState state, SegmentSolver solver, Vector3 position, Resolver resolver) {
        return null;
    }

    public Mode getMode(app.search.sorted.BlockState state) {
        return null;
    }

    public float getScale(BlockState state, SegmentSolver solver, Vector3 position) {
        return 0.0F;
    }

    public Object getTexture(BlockState block, SegmentSolver solver, Vector3 texture, Resolver width) {
        return null;
    }

    public boolean isReady(BlockState state, SegmentSolver solver, Vector3 position) {
        return false;
    }

    public void randomTick(app.search.sorted.BlockState state, Context context, Vector3 pos, Random random) {
    }

    public void render(app2.Context context, Vector3 entity, Entity flags, float delta) {
    }

    public void render(app2.Context context, Vector3 position, app3.Entity entity, float distance) {
    }

    public void renderOrUpdate(BlockState blockstate, app2.Context world, Vector3 pos, Entity flag) {
    }

    public void renderShadow(SegmentSolver solver, app3.Entity entity) {
    }

    public void sort(RenderTask task, CurveFitter2 fitter) {
    }

    public void sort(Partition.RenderTask task, CurveFitter2 fitter) {
    }

    public void stepUp(app2.Context context, Vector3 position, app3.Entity entity) {
    }

    /** Melts the block away: the position is left empty, and its neighbours are told. */
    protected void settle(BlockState state, app.common.Context world, Vector3 pos) {
        world.setBlock(pos, BlockState.AIR, 3);
    }

    public void update(World4 world, app.cache.loader.Entity entity, Vector3 pos, app.search.sorted.BlockState state, Cursor8 cursor8, Cursor cursor) {
    }
}
