package app.render5;

import app.animation.curve.Block;
import app.curve.ChunkGenerator2;
import app.curve.HeightRange;
import app.curve13.EventBus;
import app.curve15.RenderTask;
import app.curve19.Item;
import app.curve23.CarverConfiguration;
import app.curve3.NoiseSample;
import app.curve5.Cursor;
import app.curve5.CurveFitter2;
import app.fitting.CurveFitter;
import app.render.curve.BlockBounds;
import app.render.curve.ChunkGenerator;
import app.render.curve.TimedSource;
import app.render2.Cursor2;
import app.search.sorted.BlockState;
import app.search2.Bounds;
import app.search2.CurveCodec;
import app.text.layout.Vector3;
import app4.Partition;
import app5.Renderer;
import com.mojang.serialization.Codec;
import config.NoneFeatureConfiguration;
import core.text.layout.BlockPos2;
import game.core.SampleCache;
import game.core.position.BlockPos;
import geometry.Bounds2;
import java.util.ArrayList;
import java.util.Random;
import level.access.world.gen.Canvas;
import world.LevelAccess;
import world.level.gen.access.WorldGenLevel;

public abstract class Feature<T extends CarverConfiguration> {
    public static Feature COLLISION;

    public static Feature DEFAULT;

    public static Feature INSTANCE;

    public static Feature LEFT;

    public static Feature MIDDLE;

    public static Feature RIGHT;

    public static Feature ROW;

    public static Feature SHAPES;

    public Feature() {
    }

    public Feature(Codec codec) {
    }

    public Feature(CurveCodec curveCodec) {
    }

    public void addDecoration(RenderTask task, CurveFitter2 fitter) {
    }

    public void apply(RenderTask task, CurveFitter2 fitter) {
    }

    public void buildSurface(RenderTask task, CurveFitter2 fitter) {
    }

    public void carve(RenderTask task, CurveFitter2 fitter) {
    }

    public void carve(RenderTask task, CurveFitter fitter) {
    }

    public void carve(RenderTask task, Bounds2 bounds) {
    }

    public boolean carve(WorldGenLevel world, BlockBounds bounds, HeightRange range, Random random, Vector3 origin, CarverConfiguration config) {
        return false;
    }

    public boolean carveAt(TimedSource region, BlockBounds mapper, ChunkGenerator2 generator, Random random, Vector3 pos, CarverConfiguration config) {
        return false;
    }

    public void carveSurface(RenderTask task, CurveFitter2 fitter) {
    }

    public void carveTerrain(RenderTask task, CurveFitter2 fitter) {
    }

    public void carveTerrain(Partition.RenderTask task, CurveFitter2 sample) {
    }

    public NoiseSample<Cursor2, ?> create(EventBus eventBus) {
        return null;
    }

    public void create(RenderTask task, CurveFitter2 fitter) {
    }

    public void decorate(RenderTask task, CurveFitter2 fitter) {
    }

    public void decorate(SampleCache cache, Bounds bounds) {
    }

    public void fill(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillColumn(RenderTask task, bounds.Bounds2 bounds) {
    }

    public void fillColumn(RenderTask encoder, fitting.CurveFitter config) {
    }

    public void fillSegments(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillSurface(Cursor blockGetter, CurveFitter2 blockSetter) {
    }

    public NoiseSample<Cursor2,?> generate(EventBus eventBus) {
        return null;
    }

    public void generate(RenderTask task, CurveFitter2 fitter) {
    }

    public boolean generate(TimedSource level, BlockBounds chunk, HeightRange surface, Random random, Vector3 origin, CarverConfiguration config) {
        return false;
    }

    public boolean generate(TimedSource level, BlockBounds bounds, terrain.noise.ChunkGenerator2 noise, Random random, Vector3 origin, CarverConfiguration config) {
        return false;
    }

    public void generateVein(RenderTask task, CurveFitter2 curveFitter2) {
    }

    /** This feature with the event settings it is placed by; the host places it, so it has no placer here. */
    public NoiseSample<EventBus, Feature<T>> get(EventBus eventBus) {
        return new NoiseSample<>(eventBus, this, null);
    }

    public static boolean isAir(Renderer renderer, Vector3 vector3) {
        return false;
    }

    public boolean isDirt(Block block) {
        return false;
    }

    public boolean isStone(Block block) {
        return false;
    }

    /** This feature with the event settings it is placed by. */
    public Wrapped of(EventBus eventBus) {
        return this.wrap(eventBus);
    }

    /** This feature with the layer of features it picks from. */
    public Wrapped of(app.render4.TileLayer layer) {
        return this.wrap(layer);
    }

    public boolean place(TimedSource source, BlockBounds bounds, HeightRange range, Random random, Vector3 origin, T config) {
        return false;
    }

    public boolean place(TimedSource source, BlockBounds bounds, HeightRange range, Random random, Vector3 origin, Object config) {
        return false;
    }

    public boolean place(TimedSource timedSource, BlockBounds blockBounds, HeightRange heightRange, Random random, BlockPos2 blockPos2, CarverConfiguration carverConfiguration) {
        return false;
    }

    public boolean place(TimedSource worldAccess, BlockBounds bounds, HeightRange chunkGenerator, Random random, game.level.pos.BlockPos2 blockPos, CarverConfiguration mineshaftFeatureConfig) {
        return false;
    }

    public boolean place(TimedSource timedSource, BlockBounds bounds, HeightRange heightRange, Random random, text.layout.pos.BlockPos2 blockPos, CarverConfiguration config) {
        return false;
    }

    public boolean place(app.render.curve.WorldGenLevel level, ChunkGenerator generator, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        return false;
    }

    public boolean place(app5.render.level.curve.WorldGenLevel world, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 origin, CarverConfiguration config) {
        return false;
    }

    public boolean place(Canvas world, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        return false;
    }

    public boolean place(world.block.gen.level.WorldGenLevel level, BlockBounds viewBounds, HeightRange heightRange, Random random, Vector3 startPos, CarverConfiguration config) {
        return false;
    }

    public boolean place(world.level.generation.api.WorldGenLevel level, world.level.generation.api.ChunkGenerator chunkGenerator, HeightRange heightRange, Random random, BlockPos origin, NoneFeatureConfiguration config) {
        return false;
    }

    public void postProcess(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
    }

    public boolean sampleCurveWithContext(render.scene.surface.curve.Canvas source, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        return false;
    }

    public void setBlock(TimedSource timedSource, Vector3 vector3, BlockState blockState) {
    }

    public void setBlock(LevelAccess levelAccess, BlockPos blockPos, app.search.sorted.BlockState blockState) {
    }

    public void setBlock(LevelAccess levelAccess, Object object, app.search.sorted.BlockState blockState) {
    }

    public void walk(RenderTask task, CurveFitter2 fitter) {
    }

    public Object withConfig(CarverConfiguration carverConfiguration) {
        return null;
    }

    /** The feature that holds a tile config, as panels place it. */
    public static final Feature Holder = new Feature() {
    };

    /** This feature with the config it is placed by. */
    public Wrapped wrap(Object config) {
        return new Wrapped(this, config);
    }

    /** A feature together with its config. */
    public static final class Wrapped {
        public final Feature feature;
        public final Object config;

        /** What draws the placed feature; null until set. */
        public Object renderer;

        public Wrapped(Feature feature, Object config) {
            this.feature = feature;
            this.config = config;
        }

        /** This feature, picked with the given chance. */
        public Weighted weight(float chance) {
            return new Weighted(this, chance);
        }

        public Wrapped setRenderer(Object renderer) {
            this.renderer = renderer;
            return this;
        }
    }

    /** A feature with its config and the chance it is picked with. */
    public static final class Weighted {
        public final Wrapped feature;
        public final float chance;

        public Weighted(Wrapped feature, float chance) {
            this.feature = feature;
            this.chance = chance;
        }
    }
}
