/*
 * Places a shared, stateless feature and runs a value-emission pass over a lookup table. place
 * visits each source position and makes a separate random draw for four neighbouring cells. When a
 * drawn neighbour is air, it goes to tryPlace with the side that faces back to the origin.
 * generate reads static settings on SplineInterpolator (tolerance, mode, kind) and the shared
 * TableLookup.values array. It splits the table into ranges and emits either a range or a single
 * value for each pass.
 */
package app.render4;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import app.curve3.TableLookup;

import feature.Feature;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve17.ConnectingBlock;
import app5.Renderer;

import app.animation.curve.FeatureType;

public class FeatureLayout extends Feature {

    private static String[] lookupNames;


    /**
     * Unit codec: it stores no data and always decodes to the single shared INSTANCE.
     */
    public static final Codec<FeatureLayout> CODEC7;
    public static final FeatureLayout INSTANCE;

    static {
        INSTANCE = new FeatureLayout();
        CODEC7 = Codec.unit(() -> INSTANCE);
    }

    public FeatureLayout() {
super();
    }

    @Override
    public FeatureType<?> getType() {
        return FeatureType.FEATURE_LAYOUT;
    }

    /**
     * Each side draws separately, so one origin may gain zero to four neighbours, and a neighbour
     * that is not air is skipped.
     */
    @Override
    public void place(Renderer level, Random random,
                      List<Vector3> sourceLocations, List<Vector3> sources,
                      Set<Vector3> cache, BlockSetter blockSetter) {
        // each source position gets a chance of an attached block on four of its sides
        sourceLocations.forEach((origin) -> {
            if (random.nextInt(0x2a1 ^ 0x2a2) > 0) {
                // The north neighbour is given SOUTH because that side points back toward the
                // origin; the other three sides mirror this pattern.
                Vector3 target = origin.north();
                if (app.render5.Feature.isAir(level, target)) {
                    tryPlace(level, target, ConnectingBlock.SOUTH, cache, blockSetter);
                }

            }
            // nextInt(3) yields 0, 1 or 2, so the cell below is tried two times in three.
            if (random.nextInt(3) > 0) {
                Vector3 target = origin.below();
                if (app.render5.Feature.isAir(level, target)) {
                    tryPlace(level, target, ConnectingBlock.UP, cache, blockSetter);
                }

            }
            if (random.nextInt(0x4a43 & 0x1007) > 0) {
                Vector3 target = origin.east();
                if (app.render5.Feature.isAir(level, target)) {
                    tryPlace(level, target, ConnectingBlock.WEST, cache, blockSetter);
                }

            }
            if (random.nextInt(0x3053 & 0x87) > 0) {
                Vector3 target = origin.west();
                if (app.render5.Feature.isAir(level, target)) {
                    tryPlace(level, target, ConnectingBlock.EAST, cache, blockSetter);
                }

            }
        });
    }

    @Override
    public void generate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance bypasses the table walk and hands the whole job to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int k = 0;
        int count = RenderTask.getBufferLimit();
        // Every range is measured against the first table entry, which is read once before the
        // loop.
        double baseValue = TableLookup.values[0];
        Profiler.mark();

        for (;;) {
            double rangeThreshold = 0.0;
            int offset;
            double endValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: a baseValue of 5 and a tolerance of 2 give a threshold of 4.998.
                rangeThreshold = baseValue - SplineInterpolator.tolerance * 0.001;
                offset = k;
                // skip ahead over the entries that are still below the base value
                while (offset < count - 1 && TableLookup.values[offset + 1] < baseValue) {
                    offset++;
                }
                endValue = baseValue;
            } else {
                // The max keeps the window at least one entry wide even for tolerance below 1;
                // with tolerance 2.7 and k 0, floor gives 2, so offset is 1, endValue is values[0]
                // and the threshold is values[1].
                offset = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + k - 1;
                endValue = TableLookup.values[k];
                if (offset < count) {
                    rangeThreshold = TableLookup.values[offset];
                }
            }

            // set when the next pass should start after the current range
            boolean step = false;
            // An offset past the table end emits nothing for this pass, but k still advances
            // below.
            if (offset < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.EDGE) {
                        // Kinds other than SURFACE and EDGE take the midpoint; with the 4.998
                        // threshold and endValue 5 this gives 4.999.
                        endValue = 0.5 * (rangeThreshold + endValue);
                    } else {
                        endValue = rangeThreshold;
                    }
                }
                step = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[k] < baseValue;
                if (SplineInterpolator.mode == Phase.NONE || step) {
                    SplineInterpolator.emit(task, endValue, k, offset);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), endValue, 0.0);
                }
            }

            // Ranged emission jumps k past the emitted range, and single-value emission moves k by
            // one; offset is never below k, so k grows every pass and the loop ends once it passes
            // count - 1.
            if (SplineInterpolator.mode == Phase.NONE || step) {
                k = offset + 1;
            } else {
                k++;
            }
            if (k > count - 1) {
                return;
            }
        }
    }

}
