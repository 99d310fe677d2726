package app.curve;

import app.render4.Timeline2;
import app7.Settings;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction2;
import app.curve19.Context;
import app.curve5.CurveFitter2;
import app.curve6.Axis;
import app.render.curve.BlockBounds;
import app.render3.BlockWriter;
import app.render6.ChunkAccess;
import app4.HashSampler;
import app5.Renderer;
import com.mojang.serialization.Codec;

public class HeightRange extends engine.curve.ChunkGenerator2 {
    public Timeline2 timeline2;
    public Settings settings;

    /** The spacing settings each category's structures are placed with; the host fills them in. */
    public final java.util.Map<app.curve3.Category<?>, Object> registry = new java.util.HashMap<>();

    public HeightRange() {
    }

    public java.util.Map<app.curve3.Category<?>, Object> getRegistry() {
        return this.registry;
    }

    public HeightRange(Timeline2 timeline2, Settings settings) {
        this.timeline2 = timeline2;
        this.settings = settings;
    }

    public Codec<? extends HeightRange> codec() {
        return null;
    }

    public HeightRange withSeed(long seed) {
        return null;
    }

    public void applyBiomes(BlockWriter writer, ChunkAccess chunk) {
    }

    public void fillNoise(long seed, HashSampler sampler, ChunkAccess chunk, Context context) {
    }

    public void buildSurface(BlockWriter writer, BlockBounds box) {
    }

    public void carve(Renderer renderer, BlockBounds box, ChunkAccess chunk) {
    }

    public int getBaseHeight(int x, int z, Axis axis) {
        return 0;
    }

    /** The height of the column at x, z by the given heightmap, as getBaseHeight gives it. */
    public int heightAt(int x, int z, Axis axis) {
        return this.getBaseHeight(x, z, axis);
    }

    public Direction2 getColumnSamples(int x, int z) {
        return null;
    }

    /** The column at x, z as a block reader; the base generator fills no blocks, so it reads air at every height. */
    public app.curve18.SegmentSolver segmentAt(int x, int z) {
        return pos -> app.search.sorted.BlockState.AIR;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fitCurve(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public int origin;
    public int minY;
    public int maxY;

    public int getOrigin() {
        return this.origin;
    }

    public int getMinY() {
        return this.minY;
    }

    public int getMaxY() {
        return this.maxY;
    }
}
