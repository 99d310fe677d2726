/*
 * Builds a layered provider graph from seeded reduction stages and wraps it. It also checks
 * integer type tags against a shared codec table and renders the sample buffer in segments.
 * createProvider passes one Provider through a long, fixed sequence of reduce and combine calls,
 * and each stage is seeded by a key that the caller's LongFunction makes from a number;
 * makeWrapper supplies that function. sameType and the two kind checks compare ids from
 * CodecUtil.Table, and the ten TAG constants are resolved once, at class load. renderSegments
 * reads the static Samples.values buffer and the SplineInterpolator settings, walks the buffer
 * from left to right, and hands each segment or sample to SplineInterpolator.
 */
package app.sampling;

import engine.client.core.Profiler;
import engine.client.core.mode.Mode;
import engine.client.core.mode.Phase;
import engine.client.core.math.MathUtil;

import java.util.function.LongFunction;

import fold.Fold;

import samples.Samples;

import app.curve5.CurveFitter2;
import app.curve5.FlowChain;

import app.curve7.Provider;
import provider.Stage;

import app.cache.loader.BasePanel;

import transform.layer.Scale;
import transform.layer.Warp;

import app.curve10.SplineInterpolator;

import cutter.Cutter;

import join.Joiner;

import zoom.Zoom;

import stretch.Stretch;

import batch.Batch;

import scaler.Scaler;
import scaler.smooth.Smoother;

import table.TableLookup;

import app.curve15.PixelFormat;
import table.codec.pool.Pool;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import table.codec.Lerp;
import table.search.sorted.Ordering;

import render.chain.stack.output.Wrapper;
import render.chain.stack.output.Merger;
import render.chain.stack.output.Clipper;

import anchor.Anchor;

import app6.IntCombiner;
import combine.animation.curve.Ramp;
import combine.animation.curve.Blend;
import combine.animation.curve.Tiler;

import app.render5.Resolver;
import resolve.Sorter;

import app.render6.Defaults;

public class RouteBuilder {

    private static String[] labels;
    /**
     * These ids are looked up in the codec table when the class is initialised; isKnownKind
     * accepts all ten of them, and isPrimaryKind accepts only the first five.
     */
    public static final int TAG_FIRST = CodecUtil.Table.getId(Defaults.RATE_1);
    public static final int TAG_SECOND = CodecUtil.Table.getId(Defaults.RATE_2);
    public static final int TAG_THIRD = CodecUtil.Table.getId(Defaults.RATE_3);
    public static final int TAG_FOURTH = CodecUtil.Table.getId(Defaults.RATE_4);
    public static final int TAG_FIFTH = CodecUtil.Table.getId(Defaults.RATE_5);
    public static final int TAG_SIXTH = CodecUtil.Table.getId(Defaults.RATE_6);
    public static final int TAG_SEVENTH = CodecUtil.Table.getId(Defaults.RATE_7);
    public static final int TAG_EIGHTH = CodecUtil.Table.getId(Defaults.RATE_8);
    public static final int TAG_NINTH = CodecUtil.Table.getId(Defaults.RATE_9);
    public static final int TAG_TENTH = CodecUtil.Table.getId(Defaults.RATE_10);

    /**
     * Applies flowChain count times and seeds pass i with seed + i, so count 3 with seed 1000 uses
     * the keys 1000, 1001 and 1002; a count of zero or less returns the provider unchanged.
     */
    private static <T extends IntCombiner, C extends Resolver<T>> Provider<T> repeat(long seed, FlowChain flowChain, Provider<T> provider, int count, LongFunction<C> longFunction) {
        Provider<T> result = provider;
        for (int step = 0; step < count; step++) {
            result = flowChain.reduce(longFunction.apply(seed + step), result);
        }
        return result;
    }

    /**
     * The result is a Ramp of two inputs: first, a Blend of the sorted table branch with the
     * smoothed lerp branch, and second, a tile source joined six times. The order of the stages
     * and their seeds determine the output, so moving a line or changing a seed changes the
     * result.
     */
    private static <T extends IntCombiner, C extends Resolver<T>> Provider<T> createProvider(boolean screened, int limitFirst, int limitLast, LongFunction<C> longFunction) {
        Provider<T> source = Anchor.SOURCE.of(longFunction.apply(1L));
        Provider<T> joined = Joiner.INITIAL.reduce(longFunction.apply(2000L), source);
        Provider<T> scaled = Scaler.SCALER.reduce(longFunction.apply(1L), joined);
        Provider<T> joined2 = Joiner.SHARED.reduce(longFunction.apply(2001L), scaled);
        Provider<T> scaled2 = Scaler.SCALER.reduce(longFunction.apply(2L), joined2);
        Provider<T> scaled3 = Scaler.SCALER.reduce(longFunction.apply(50L), scaled2);
        Provider<T> scaled4 = Scaler.SCALER.reduce(longFunction.apply(70L), scaled3);
        Provider<T> merged = Merger.MERGE.reduce(longFunction.apply(2L), scaled4);
        Provider<T> tiles = Tiler.TILES.of(longFunction.apply(2L));
        // The Tiler source is joined with seeds 2001 through 2006 and is used only in the final
        // Ramp.
        Provider<T> joinedTiles = repeat(2001L, Joiner.SHARED, tiles, 6, longFunction);
        Provider<T> warped = Warp.WARP.reduce(longFunction.apply(2L), merged);
        Provider<T> scaled5 = Scaler.SCALER.reduce(longFunction.apply(3L), warped);
        Provider<T> staged = Stage.STAGE.reduce(longFunction.apply(2L), scaled5);
        Provider<T> folded = Fold.FOLD.reduce(longFunction.apply(2L), staged);
        Provider<T> stretched = Stretch.STRETCH.reduce(longFunction.apply(3L), folded);
        Provider<T> joined3 = Joiner.SHARED.reduce(longFunction.apply(2002L), stretched);
        Provider<T> joined4 = Joiner.SHARED.reduce(longFunction.apply(2003L), joined3);
        Provider<T> scaled6 = Scaler.SCALER.reduce(longFunction.apply(4L), joined4);
        Provider<T> scaledBy5 = Scale.SCALE.reduce(longFunction.apply(5L), scaled6);
        Provider<T> clipped = Clipper.CLIP.reduce(longFunction.apply(4L), scaledBy5);
        // A count of zero makes base and base2 the same provider as clipped, so the table branch
        // and the lerp branch both start from it.
        Provider<T> base = repeat(1000L, Joiner.SHARED, clipped, 0, longFunction);
        Provider<T> base2 = repeat(1000L, Joiner.SHARED, base, 0, longFunction);
        Provider<T> lerped = Lerp.LERP.reduce(longFunction.apply(100L), base2);
        Provider<T> table = new TableLookup(screened).reduce(longFunction.apply(200L), base);
        Provider<T> pooled = Pool.POOL.reduce(longFunction.apply(1001L), table);
        Provider<T> tableJoined = repeat(1000L, Joiner.SHARED, pooled, 2, longFunction);
        Provider<T> zoomed = Zoom.ZOOM.reduce(longFunction.apply(1000L), tableJoined);
        // lerped feeds two branches: this one goes into the Ordering combine, and the one below
        // goes on to smoothing and batching.
        Provider<T> lerpJoined = repeat(1000L, Joiner.SHARED, lerped, 2, longFunction);
        Provider<T> ordered = Ordering.ORDER.combine(longFunction.apply(1000L), zoomed, lerpJoined);
        Provider<T> lerpJoined2 = repeat(1000L, Joiner.SHARED, lerped, 2, longFunction);
        // Adds limitLast further joins, with seeds restarting at 1000, so this lerp branch is
        // joined 2 + limitLast times in total.
        Provider<T> lerpJoined3 = repeat(1000L, Joiner.SHARED, lerpJoined2, limitLast, longFunction);
        Provider<T> smoothed = Smoother.SMOOTH.reduce(longFunction.apply(1L), lerpJoined3);
        Provider<T> batched = Batch.BATCH.reduce(longFunction.apply(1000L), smoothed);
        Provider<T> sorted = Sorter.SORT.reduce(longFunction.apply(1001L), ordered);
        // Each pass joins with seed 1000 + step; pass 0 also scales with seed 3, and a Cutter
        // follows pass 1, or pass 0 when limitFirst is 1. With limitFirst 3 the order is join
        // 1000, scale, join 1001, cut, join 1002. With limitFirst 0 the sorted provider reaches
        // Batch unchanged and is never cut.
        for (int step = 0; step < limitFirst; step++) {
            sorted = Joiner.SHARED.reduce(longFunction.apply(1000 + step), sorted);
            if (step == 0) {
                sorted = Scaler.SCALER.reduce(longFunction.apply(3L), sorted);
            }
            if (step == 1 || limitFirst == 1) {
                sorted = Cutter.CUT.reduce(longFunction.apply(1000L), sorted);
            }
        }
        Provider<T> batched2 = Batch.BATCH.reduce(longFunction.apply(1000L), sorted);
        // Both inputs end in a Batch with seed 1000, and the sorted branch is passed first.
        Provider<T> blended = Blend.BLEND.combine(longFunction.apply(100L), batched2, batched);
        return Ramp.RAMP.combine(longFunction.apply(100L), blended, joinedTiles);
    }

    public static Wrapper makeWrapper(long divisor, boolean screened, int limitFirst, int limitLast) {
        // Every stage key carries the fixed value 25 and the caller's divisor along with that
        // stage's seed number.
        LongFunction<RouteBuilderKey> longFunction = key -> new RouteBuilderKey(25, divisor, key);
        Provider provider = createProvider(screened, limitFirst, limitLast, longFunction);
        return new Wrapper(provider);
    }

    /**
     * Equal ids match at once, and an id the table cannot resolve matches no other id. Otherwise,
     * the RATE_11/RATE_12 pair is checked from panel1's side first, then a shared known pixel
     * format, and finally whether both ids resolve to the same panel.
     */
    public static boolean sameType(int type1, int type2) {
        if (type1 == type2) {
            return true;
        }
        BasePanel panel1 = CodecUtil.Table.lookup(type1);
        BasePanel panel2 = CodecUtil.Table.lookup(type2);
        if (panel1 == null || panel2 == null) {
            return false;
        }
        // RATE_11 and RATE_12 only ever match each other
        if (panel1 == Defaults.RATE_11 || panel1 == Defaults.RATE_12) {
            return panel2 == Defaults.RATE_11 || panel2 == Defaults.RATE_12;
        }
        // UNKNOWN formats never match by format, so two panels that are both UNKNOWN match only
        // when they are the same panel.
        if (panel1.format() != PixelFormat.UNKNOWN && panel2.format() != PixelFormat.UNKNOWN
                && panel1.format() == panel2.format()) {
            return true;
        }
        return panel1 == panel2;
    }

    public static boolean isKnownKind(int kind) {
        return kind == TAG_FIRST || kind == TAG_SECOND || kind == TAG_THIRD || kind == TAG_FOURTH || kind == TAG_FIFTH
                || kind == TAG_SIXTH || kind == TAG_SEVENTH || kind == TAG_EIGHTH || kind == TAG_NINTH || kind == TAG_TENTH;
    }

    public static boolean isPrimaryKind(int kind) {
        return kind == TAG_FIRST || kind == TAG_SECOND || kind == TAG_THIRD || kind == TAG_FOURTH || kind == TAG_FIFTH;
    }

    /**
     * With zero tolerance, the whole job goes to SplineInterpolator.create. Otherwise, start walks
     * the buffer from 0 to bufferLimit - 1, and threshold stays fixed at the first sample for the
     * whole pass.
     */
    public void renderSegments(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double threshold = Samples.values[0];
        Profiler.enterSuperBlock();
        do {
            double low = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FULL) {
                // Outside FULL mode, low sits tolerance thousandths below the threshold: tolerance
                // 2 and threshold 10 give 9.998.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the following samples stay below the threshold
                while (end < bufferLimit - 1 && Samples.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // FULL mode takes fixed segments of toInt(tolerance) samples, at least one: with
                // tolerance 4 and start 0, end is 3, value is the sample at 0 and low is the
                // sample at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                // A segment that runs past the buffer keeps low at 0 and is skipped below; start
                // then moves past the end of the buffer, which ends the loop.
                if (end < bufferLimit) {
                    low = Samples.values[end];
                }
            }
            boolean partial = false;
            // In threshold mode, end never passes bufferLimit - 1, so this check only filters out
            // FULL segments that overrun the buffer.
            if (end < bufferLimit) {
                // SURFACE keeps value as it is, OCEAN_FLOOR takes low, and every other kind takes
                // the midpoint; in FULL mode, samples 10 and 6 give 8.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Because threshold is the first sample, PARTIAL never treats start 0 as partial;
                // a later sample qualifies only when it is below the threshold.
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.FULL || partial) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    // Any case that does not render a range emits a single point at value, with
                    // 0.0 as the last argument.
                    SplineInterpolator.renderPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a rendered range moves on to the next segment, anything else on by one sample
            if (SplineInterpolator.mode == Phase.FULL || partial) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}
