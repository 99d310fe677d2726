package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import feature.DrawContext;

public class Category<T> {
    /** Categories that callers name on their own: paths and gates pick one of these by identity. */
    public static final Category<?> PRIMARY = new Category<>();
    public static final Category<?> SECONDARY = new Category<>();
    public static final Category<?> GROUND = new Category<>();
    public static final Category<?> CATEGORY_1 = new Category<>();
    public static final Category<?> CATEGORY_2 = new Category<>();
    /** The category whose starts scattered features keep clear of (ScatterFeature). */
    public static final Category<?> SAMPLER = new Category<>();

    /** The start cell of this category's structure for each cell, packed as Point2.encode(x, z); the host fills it in. */
    public final java.util.Map<Long, app.curve13.Point2> starts = new java.util.HashMap<>();

    /**
     * The cell where the start of this category's structure lies for the cell at x, z under the spacing
     * settings: the one the host put in starts, or a cell past the world border (Point2.INVALID) where
     * none was put.
     */
    public app.curve13.Point2 sample(Object spacing, long seed, app.curve20.SeededRandom random, int x, int z) {
        app.curve13.Point2 start = this.starts.get(app.curve13.Point2.encode(x, z));
        return start != null ? start : new app.curve13.Point2(app.curve13.Point2.INVALID);
    }

    /** The codec the category's config is read with; none for a category built without one. */
    protected final com.mojang.serialization.Codec<T> configCodec;

    public Category() {
        this(null);
    }

    public Category(com.mojang.serialization.Codec<T> configCodec) {
        this.configCodec = configCodec;
    }

    /** The factory that makes this category's starts; a category with no starts of its own has none. */
    public app2.ChunkFactory<T> createFactory() {
        return this.getSamplerFactory();
    }

    /**
     * The same factory under the names categories give it. Each asks the next, so whichever one a
     * category overrides is found through all of them; none unless a category makes starts.
     */
    public app2.ChunkFactory<T> getSamplerFactory() {
        return this.getFactory();
    }

    public app2.ChunkFactory<T> getFactory() {
        return this.getEntryFactory();
    }

    public app2.ChunkFactory<T> getEntryFactory() {
        return this.codec();
    }

    public app2.ChunkFactory<T> codec() {
        return null;
    }

    /** The mobs the category's starts spawn, under the names categories give the lists; none unless a category names some. */
    public java.util.List<app.curve15.BasicStroke2> getOres() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<app.curve15.BasicStroke2> getEntries() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<app.curve15.BasicStroke2> getExtraEntries() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<app.curve15.BasicStroke2> getPlacedFeatures() {
        return java.util.Collections.emptyList();
    }

    /** Places the category in the chunk at x, z with the generator's settings; a category with nothing of its own places nothing. */
    public boolean place(world.gen.ChunkGenerator2 generator, app.cache.loader.GenerationSettings settings, long seed, app.curve20.SeededRandom random, int x, int z,
            app.cache.loader.BasePanel panel, app.curve13.Point2 origin, app.curve23.CarverConfiguration config) {
        return false;
    }

    /** The factory the category is registered under: the one that makes its starts. */
    public app2.ChunkFactory<T> getType() {
        return this.createFactory();
    }

    /** Places the category in the chunk at x, z; a category with nothing of its own places nothing. */
    public boolean place(app.curve.HeightRange range, app.cache.loader.PieceAccess access, long seed, app.curve20.SeededRandom random, int x, int z,
            app.cache.loader.BasePanel panel, app.curve13.Point2 origin, app.curve23.CarverConfiguration config) {
        return false;
    }

    public void fillSamples(RenderTask task, CurveFitter2 fitter) {
    }

    public void generateTerrain(RenderTask task, CurveFitter2 fitter) {
    }

    public void processSamples(RenderTask task, CurveFitter2 fitter) {
    }

    public void placeSegment(RenderTask task, CurveFitter2 fitter) {
    }

    public void fill(RenderTask task, CurveFitter2 fitter) {
    }

    public void generate(RenderTask task, CurveFitter2 fitter) {
    }

    public void accumulateSegments(RenderTask task, CurveFitter2 fitter) {
    }

    public void render(RenderTask task, DrawContext context) {
    }
}
