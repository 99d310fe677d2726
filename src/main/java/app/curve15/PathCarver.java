/*
 * Places blocks at random surface spots near a position, and walks a table of values in windows.
 * carveAt makes config.tries attempts and reports whether any attempt was counted. walk reads
 * static settings on SplineInterpolator and the shared array TableLookup.values. It then hands
 * each window's value and bounds to SplineInterpolator.create.
 */
package app.curve15;

import lib.base.common.Profiler;
import lib.base.common.enums.Mode;
import lib.base.common.enums.Phase;
import lib.base.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.ChunkGenerator2;
import app.curve2.DashPattern;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve6.Axis;
import app.curve10.SplineInterpolator;
import app.curve23.CarverConfiguration;
import app.render2.ShapeHolderBlock;
import app.text.layout.Vector3;
import app.search.sorted.InteractionResult;
import app.search.sorted.BlockState;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app6.Flag;
import app.render5.Feature;

public class PathCarver
    extends Feature {

    public PathCarver(Codec codec) {
        super(codec);
    }

    /**
     * The cast means a configuration that is not a DashPattern fails here with a
     * ClassCastException.
     */
    @Override
    public boolean carveAt(TimedSource region, BlockBounds mapper, ChunkGenerator2 generator, Random random, Vector3 pos, CarverConfiguration config) {
        return this.carveAt(region, mapper, generator, random, pos, (DashPattern)config);
    }

    public boolean carveAt(TimedSource region, BlockBounds mapper, ChunkGenerator2 generator, Random random, Vector3 pos, DashPattern config) {
        int placed = 0;
        for (int attempt = 0; attempt < config.tries; attempt++) {
            // Each offset is the difference of two draws in 0..7, so it ranges from -7 to 7 and
            // clusters near 0; for example, 5 - 2 gives +3.
            int dx = random.nextInt(8) - random.nextInt(8);
            int dz = random.nextInt(8) - random.nextInt(8);
            // The target is the top height reported for the offset column, so it follows the
            // surface rather than pos.getY().
            int y = region.getHeight(Axis.TOP, pos.getX() + dx, pos.getZ() + dz);
            Vector3 target = new Vector3(pos.getX() + dx, y, pos.getZ() + dz);
            if (!region.getBlockState(target).is(Flag.SOLID)) {
                continue;
            }
            // nextDouble is in [0, 1), so a chance of 0.25 picks the tall variant about a quarter
            // of the time, 0 never picks it, and 1 or more always does.
            boolean tall = random.nextDouble() < config.chance;
            BlockState state = tall ? Flag.SECONDARY.getDefaultState() : Flag.PRIMARY.getDefaultState();
            // A state that cannot be carved at the target ends the attempt without counting it.
            if (!state.canCarve(region, target)) {
                continue;
            }
            if (!tall) {
                region.setBlock(target, state, 2);
            } else {
                // the tall variant occupies a second block and is only placed when both fit
                BlockState other = state.setValue(ShapeHolderBlock.facingProperty, InteractionResult.FRONT);
                Vector3 otherPos = target.below();
                if (region.getBlockState(otherPos).is(Flag.SOLID)) {
                    region.setBlock(target, state, 2);
                    region.setBlock(otherPos, other, 2);
                }
            }
            placed++;
        }
        return placed > 0;
    }

    @Override
    public void walk(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
        // windowing below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every PARTIAL and run comparison below measures against this value from index 0, so the
        // table must hold at least one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001, so a tolerance of 5 puts next at 0.005 below
                // first.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below first
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode the window length is the tolerance as an int, but at least 1; a
                // tolerance of 3 at start 4 gives end 6, a window of three entries.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A window whose end reaches count produces no create call, but start still advances
            // so the loop ends.
            if (end < count) {
                // START keeps value, END takes next, and any other kind averages the two; value 2
                // and next 4 give 3.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // The non-advancing case passes RenderTask.current() and a fixed 0.0 instead
                    // of task and the window bounds.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // Only NONE mode or an advancing PARTIAL step moves start past the window. Otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
