package app.curve20;

import app.curve.ChunkGenerator2;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve23.CarverConfiguration;
import app.curve7.CurveCodec;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.search.FeatureConfig7;
import app.search.GenerationContext;
import app.text.layout.Vector3;
import app5.Renderer;
import com.mojang.serialization.Codec;
import config.ScatterFeatureConfig;
import java.util.Random;
import java.util.stream.Stream;
import level.WorldGenLevel2;
import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import core.text.Path5;
import fitting.CurveFitter;
import region.Region;

public class Feature<T> {
    private final Codec<T> codec;

    /** The plain feature, with no codec of its own. */
    public static final Feature<Object> DEFAULT = new Feature<>(null);
    /** The plain features the biome panels place, each under its own name. */
    public static final Feature<Object> SIMPLE_A = new Feature<>(null);
    public static final Feature<Object> SIMPLE_B = new Feature<>(null);
    public static final Feature<Object> SIMPLE_C = new Feature<>(null);
    public static final Feature<Object> SIMPLE_D = new Feature<>(null);
    public static final Feature<Object> SIMPLE_E = new Feature<>(null);
    public static final Feature<Object> SIMPLE_F = new Feature<>(null);

    public Feature(Codec<T> codec) {
        this.codec = codec;
    }

    /** This feature bound to the generation context it places in. */
    public Configured<T> configure(GenerationContext context) {
        return new Configured<>(this, context);
    }

    /** This feature with the ore settings it places by. */
    public Configuration<T> configured(app.curve16.OreConfiguration config) {
        return new Configuration<>(this, config);
    }

    /** A feature together with the ore settings it was configured with. */
    public static class Configuration<T> {
        public final Feature<T> feature;
        public final app.curve16.OreConfiguration config;

        public Configuration(Feature<T> feature, app.curve16.OreConfiguration config) {
            this.feature = feature;
            this.config = config;
        }
    }

    /** A feature together with the generation context it was configured with. */
    public static class Configured<T> {
        public final Feature<T> feature;
        public final GenerationContext context;

        public Configured(Feature<T> feature, GenerationContext context) {
            this.feature = feature;
            this.context = context;
        }
    }

    public Stream generate(Renderer renderer, HeightRange range, Random random, GenerationContext ctx, Vector3 origin) {
        return Stream.empty();
    }

    public Stream scatter(Renderer world, HeightRange generator, Random random, ScatterFeatureConfig config, Vector3 origin) {
        return Stream.empty();
    }

    public Stream generatePositions(Renderer level, ChunkGenerator2 generator, Random random, FeatureConfig7 featureConfig, Vector3 origin) {
        return Stream.empty();
    }

    public Stream scatterPositions(WorldGenLevel2 level, HeightRange generator, Random random, config.FeatureConfig7 features, Vector3 pos) {
        return Stream.empty();
    }

    public Stream place(app5.WorldGenLevel2 accessor, HeightRange generator, Random random, CurveCodec context, Vector3 pos) {
        return Stream.empty();
    }

    public Stream getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, FeatureConfig7 config, Vector3 pos) {
        return Stream.empty();
    }

    public Stream getPositions(Renderer renderer, ChunkGenerator2 generator, Random random, GenerationContext config, Vector3 origin) {
        return Stream.empty();
    }

    public Stream generatePoints(app5.WorldGenLevel2 featureSource, ChunkGenerator2 chunkGenerator, Random random, GenerationContext pointCfg, Vector3 position) {
        return Stream.empty();
    }

    public Stream generatePositions(app5.WorldGenLevel2 worldGenLevel, HeightRange heightRange, Random random, search.FeatureConfig7 config, Vector3 worldPos) {
        return Stream.empty();
    }

    public Stream generatePositions(Renderer worldGenLevel, HeightRange heightRange, Random random, GenerationContext context, Vector3 origin) {
        return Stream.empty();
    }

    public boolean place(TimedSource level, BlockBounds chunkGenerator, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        return false;
    }

    public Stream scatterPositions(WorldGenLevel2 worldGenLevel, HeightRange range, Random random, GenerationContext context, Vector3 vector3i) {
        return Stream.empty();
    }

    public Stream scatterPositions(Renderer renderer, HeightRange heightRange, Random random, GenerationContext context, Vector3 origin) {
        return Stream.empty();
    }

    public Stream scatter(Renderer renderer, HeightRange range, Random random, GenerationContext context, Vector3 position) {
        return Stream.empty();
    }

    public Stream generatePositions(Renderer renderer, HeightRange range, Random random, SplineInterpolator config, Vector3 origin) {
        return Stream.empty();
    }

    public void placeFeature(RenderTask task, Bounds2 bounds) {
    }

    public void populate(RenderTask task, CurveFitter2 fitter) {
    }

    public void populate(app4.Partition.RenderTask blockFilling, CurveFitter2 surface) {
    }

    public void scatter(Path5 path, CurveFitter2 curve) {
    }

    public void place(RenderTask task, CurveFitter2 fitter) {
    }

    public void placeBlocks(RenderTask task, CurveFitter2 fitter) {
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillColumn(RenderTask task, CurveFitter2 fitter) {
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
    }

    public void scatter(RenderTask task, Region region) {
    }

    public void placeFeature(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillLayer(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillSurface(RenderTask task, CurveFitter2 fitter) {
    }

    public void fill(RenderTask start, CurveFitter end) {
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
    }
}
