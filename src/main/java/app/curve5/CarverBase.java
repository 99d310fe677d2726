package app.curve5;

import client.base.core.option.Mode;
import client.base.core.option.Phase;
import client.base.core.math.MathUtil;
import client.base.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.NoiseChunkGenerator;
import app.CursorSearchFeature;

import app.curve3.TableLookup;

import app.curve4.CodecBasedFeature;
import builders.CaveCarver;

import config.ConfiguredBuilder;

import app.cache.loader.BasePanel;

import badlands.ErodedBadlandsCarver;

import app.curve10.SplineInterpolator;

import app.render4.RangeProvider;
import app.render4.RouteFeature;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.curve15.TunnelCarver;
import app.search.sorted.RiverCarver;
import app.search.sorted.BlockState;

import app.search4.PatchFeature;

import app.curve16.ScatterFeature;
import app.render.curve.FeaturePlacer;

import app6.Flag;
import app6.SurfaceFeature;

import app7.Blocks;
import app.render6.NoiseBlobFeature;
import app.render6.ChunkAccess;
import app.curve21.SimpleFeature;

import carver.NetherCarver;

public abstract class CarverBase<C extends RangeProvider> {

    public static final BlockState STONE = Flag.Cache.getDefaultState();
    public static final BlockState DIRT = Flag.DIRT.getDefaultState();
    public static final BlockState STATE_3 = Flag.BLOCK_3.getDefaultState();
    public static final BlockState STATE_4 = Flag.BLOCK_4.getDefaultState();
    public static final BlockState GRAVEL = Flag.GRAVEL.getDefaultState();
    public static final BlockState STATE_6 = Flag.BLOCK_6.getDefaultState();
    public static final BlockState STATE_7 = Flag.BLOCK_7.getDefaultState();
    public static final BlockState STATE_8 = Flag.BLOCK_8.getDefaultState();
    public static final BlockState STATE_9 = Flag.BLOCK_9.getDefaultState();
    public static final BlockState STATE_10 = Flag.BLOCK_10.getDefaultState();
    public static final BlockState STATE_11 = Flag.BLOCK_11.getDefaultState();
    public static final BlockState STATE_12 = Flag.BLOCK_12.getDefaultState();
    public static final BlockState STATE_13 = Flag.BLOCK_13.getDefaultState();
    public static final BlockState STATE_14 = Flag.BLOCK_14.getDefaultState();
    public static final BlockState STATE_15 = Flag.BLOCK_15.getDefaultState();
    public static final BlockState STATE_16 = Flag.BLOCK_16.getDefaultState();
    public static final BlockState STATE_17 = Flag.BLOCK_17.getDefaultState();
    public static final BlockState STATE_18 = Flag.BLOCK_18.getDefaultState();
    public static final BlockState STATE_19 = Flag.BLOCK_19.getDefaultState();
    public static final BlockState STATE_20 = Flag.BLOCK_20.getDefaultState();
    public static final BlockState STATE_21 = Flag.BLOCK_21.getDefaultState();

    public static final Blocks CONFIG_1 = new Blocks(STONE, STONE, STONE);
    public static final Blocks CONFIG_2 = new Blocks(STATE_4, DIRT, GRAVEL);
    public static final Blocks CONFIG_3 = new Blocks(GRAVEL, GRAVEL, GRAVEL);
    public static final Blocks CONFIG_4 = new Blocks(STATE_3, DIRT, GRAVEL);
    public static final Blocks CONFIG_5 = new Blocks(DIRT, DIRT, GRAVEL);
    public static final Blocks CONFIG_6 = new Blocks(STATE_6, STATE_6, GRAVEL);
    public static final Blocks CONFIG_7 = new Blocks(STATE_7, DIRT, GRAVEL);
    public static final Blocks CONFIG_8 = new Blocks(STATE_8, STATE_8, GRAVEL);
    public static final Blocks CONFIG_9 = new Blocks(STATE_3, DIRT, STATE_8);
    public static final Blocks CONFIG_10 = new Blocks(STATE_8, STATE_8, STATE_8);
    public static final Blocks CONFIG_11 = new Blocks(STATE_9, STATE_10, GRAVEL);
    public static final Blocks CONFIG_12 = new Blocks(STATE_11, DIRT, GRAVEL);
    public static final Blocks CONFIG_13 = new Blocks(STATE_13, STATE_13, STATE_13);
    public static final Blocks CONFIG_14 = new Blocks(STATE_12, STATE_12, STATE_12);
    public static final Blocks CONFIG_15 = new Blocks(STATE_14, STATE_14, STATE_14);
    public static final Blocks CONFIG_16 = new Blocks(STATE_15, STATE_13, STATE_17);
    public static final Blocks CONFIG_17 = new Blocks(STATE_16, STATE_13, STATE_18);
    public static final Blocks CONFIG_18 = new Blocks(STATE_19, STATE_20, STATE_21);

    public static final CarverBase<Blocks> DEFAULT = register("default", new PatchFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> MOUNTAIN = register("mountain", new SurfaceFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> SHATTERED_SAVANNA = register("shattered_savanna", new FeaturePlacer(Blocks.CODEC));
    public static final CarverBase<Blocks> GRAVELLY_MOUNTAIN = register("gravelly_mountain", new CodecBasedFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> GIANT_TREE_TAIGA = register("giant_tree_taiga", new SimpleFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> SWAMP = register("swamp", new CaveCarver(Blocks.CODEC));
    public static final CarverBase<Blocks> BADLANDS = register("badlands", new NoiseBlobFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> WOODED_BADLANDS = register("wooded_badlands", new ScatterFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> ERODED_BADLANDS = register("eroded_badlands", new ErodedBadlandsCarver(Blocks.CODEC));
    public static final CarverBase<Blocks> FROZEN_OCEAN = register("frozen_ocean", new TunnelCarver(Blocks.CODEC));
    public static final CarverBase<Blocks> NETHER = register("nether", new NetherCarver(Blocks.CODEC));
    public static final CarverBase<Blocks> NETHER_FOREST = register("nether_forest", new NoiseChunkGenerator(Blocks.CODEC));
    public static final CarverBase<Blocks> SOUL_SAND_VALLEY = register("soul_sand_valley", new CursorSearchFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> BASALT_DELTAS = register("basalt_deltas", new RouteFeature(Blocks.CODEC));
    public static final CarverBase<Blocks> NOPE = register("nope", new RiverCarver(Blocks.CODEC));

    /*
     * The names the biome panels and features give the carvers and configs above. A panel hands
     * one carver and the config it places with; most land biomes place grass over dirt, with
     * gravel under water (CONFIG_4).
     */
    public static final CarverBase<Blocks> MIN = DEFAULT;
    public static final CarverBase<Blocks> LEFT = DEFAULT;
    public static final CarverBase<Blocks> FOREGROUND = BASALT_DELTAS;
    public static final CarverBase<Blocks> SHORT_MAX = DEFAULT;
    public static final CarverBase<Blocks> START_COLOR = DEFAULT;
    public static final CarverBase<Blocks> TOP = DEFAULT;
    public static final CarverBase<Blocks> RANGE_MIN = DEFAULT;
    public static final CarverBase<Blocks> WIDTH = DEFAULT;

    public static final Blocks SECONDARY = CONFIG_4;
    public static final Blocks HIGHLIGHT = CONFIG_4;
    public static final Blocks FALLBACK = CONFIG_4;
    public static final Blocks ACCENT = CONFIG_4;
    public static final Blocks ALTERNATE = CONFIG_4;
    public static final Blocks ALT = CONFIG_4;
    public static final Blocks BASE = CONFIG_4;
    public static final Blocks OVERLAY = CONFIG_4;
    public static final Blocks SIZE = CONFIG_4;
    public static final Blocks PLAIN = CONFIG_4;
    public static final Blocks PLAINS = CONFIG_4;
    public static final Blocks DEFAULT_CONFIG = CONFIG_4;
    public static final Blocks BLACK = CONFIG_4;
    public static final Blocks MAX = CONFIG_4;
    public static final Blocks RIGHT = CONFIG_4;
    public static final Blocks BACKGROUND = CONFIG_18;
    public static final Blocks END_COLOR = CONFIG_4;
    public static final Blocks SIDE = CONFIG_4;
    public static final Blocks INT_MIN = CONFIG_4;
    public static final Blocks RANGE_MAX = CONFIG_4;
    public static final Blocks HEIGHT = CONFIG_4;
    /** Coarse dirt, podzol and grass tops, picked by the giant taiga feature from its noise. */
    public static final Blocks HIGH = CONFIG_2;
    public static final Blocks MID = CONFIG_7;
    public static final Blocks LOW = CONFIG_4;
    /** Bare stone and grass tops, picked by the gravelly mountain feature. */
    public static final Blocks UPPER = CONFIG_1;
    public static final Blocks MIDDLE = CONFIG_4;
    /** The carver the shattered savanna feature hands its columns to, and its stone, coarse dirt and grass tops. */
    public static final CarverBase<Blocks> DELEGATE = DEFAULT;
    public static final Blocks CARVER_C = CONFIG_1;
    public static final Blocks CARVER_A = CONFIG_2;
    public static final Blocks CARVER_B = CONFIG_4;

    /**
     * Each carver is added to the shared carver registry under its name, and the same instance is
     * returned so the constant holds it.
     */
    private static <C extends RangeProvider, F extends CarverBase<C>> F register(final String name, final F feature) {
        return CodecUtil.add(CodecUtil.CARVERS, name, feature);
    }

    private final Codec<ConfiguredBuilder<C>> configCodec;

    public CarverBase(Codec<C> codec) {
        // The config is read from a field named "config" and bound to this carver. Encoding writes
        // back only the wrapped config.
        this.configCodec = codec.fieldOf("config").xmap(
                (config) -> new ConfiguredBuilder<>(this, config),
                (cfg) -> cfg.config).codec();
    }

    public Codec<ConfiguredBuilder<C>> getCodec() {
        return this.configCodec;
    }

    /**
     * Subclasses place blocks for one column position. They are given the top and middle states
     * chosen by the caller and their own typed config.
     */
    public abstract void place(Random random, ChunkAccess region, BasePanel view, int x, int y, int z, double density, BlockState topState, BlockState midState, int scale, long seed, C config);

    /** Another name for {@link #place}; a carver may lay its columns under this name instead. */
    public void carve(Random random, ChunkAccess region, BasePanel view, int x, int y, int z, double density, BlockState topState, BlockState midState, int scale, long seed, C config) {
        this.place(random, region, view, x, y, z, density, topState, midState, scale, seed, config);
    }

    /** The name features use for {@link #place} when they hand a column on to another carver. */
    public void placeFeature(Random random, ChunkAccess region, BasePanel view, int x, int y, int z, double density, BlockState topState, BlockState midState, int scale, long seed, C config) {
        this.place(random, region, view, x, y, z, density, topState, midState, scale, seed, config);
    }

    /**
     * Does nothing by default. Carvers that depend on a world seed override it.
     */
    public void setSeed(long seed) {
    }

    /**
     * Walks the lookup buffer from slot 0, grouping slots into ranges and reporting each one. The
     * threshold is fixed to the first buffer value for the whole walk.
     */
    public void carve(RenderTask task, Bounds2 bounds) {
        // A zero scale is reported and the loop is skipped entirely, so the random step size in
        // fixed mode is never drawn from a zero bound.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int index = 0;
        int max = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double last = 0.0;
            double density;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside fixed mode the lower edge sits just under the threshold, offset by a
                // thousandth of the scale. For example, a threshold of 2.0 and a scale of 100 give
                // 1.9.
                last = threshold - SplineInterpolator.scale * 0.001;
                end = index;
                // The range grows while the next value stays under the threshold, and it stops at
                // the last buffer slot, so end never passes max - 1 here.
                while (end < max - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                density = threshold;
            } else {
                // In fixed mode the span length is random. For example, at index 10 a draw of 3
                // gives end 12, covering slots 10 through 12.
                end = Math.max(MathUtil.nextInt(SplineInterpolator.scale), 1) + index - 1;
                density = TableLookup.values[index];
                // The end value is read only when end is inside the buffer. Otherwise last stays
                // 0.0, and nothing is reported this pass anyway.
                if (end < max) {
                    last = TableLookup.values[end];
                }
            }

            boolean below = false;
            // When end reaches the buffer limit, this pass reports nothing. In fixed mode index
            // then passes max - 1 and the method returns.
            if (end < max) {
                if (SplineInterpolator.filter != Mode.FLAT) {
                    if (SplineInterpolator.filter != Mode.OFFSET) {
                        // Any filter other than FLAT or OFFSET averages the two edges. For
                        // example, last 1.0 and density 3.0 give 2.0.
                        density = 0.5 * (last + density);
                    } else {
                        // OFFSET takes the lower edge alone, while FLAT leaves density as computed
                        // above.
                        density = last;
                    }
                }
                // Only BELOW mode can set this, and only when the range starts under the
                // threshold. It then decides both the range report and the index advance.
                below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[index] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.reportRange(task, density, index, end);
                } else {
                    // Other phases report a single value to the current task rather than the task
                    // passed in, and index moves on by one entry.
                    SplineInterpolator.reportValue(RenderTask.current(), density, 0.0);
                }
            }

            // moves past the reported range in fixed mode or when it started below the threshold;
            // otherwise index moves on by one entry
            index = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : index + 1;
            if (index > max - 1) {
                return;
            }
        }
    }

    /** The walk in the fitter form; a carver that has none does nothing. */
    public void carve(RenderTask task, CurveFitter2 fitter) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void generate(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void carve(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void carveChunk(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void buildSurface(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void carveRavine(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
