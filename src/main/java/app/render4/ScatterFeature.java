/*
 * Places randomly varied blocks on solid surface ground near an origin, and walks a shared value
 * table to decorate a render task. Placement happens in tryPlace, which generate reaches after
 * casting its configuration. Decoration reads static state on SplineInterpolator (scale, mode,
 * kind) together with TableLookup.values and the buffer limit from RenderTask, so that state must
 * be set before addDecoration runs. A zero scale hands the whole job to SplineInterpolator.create
 * instead.
 */
package app.render4;

import app.base.state.Mode;
import app.base.state.Phase;
import app.base.math.MathUtil;
import app.base.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.curve8.PlacementConfig;

import app.curve10.SplineInterpolator;

import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve19.FenceBlock;

import app6.Flag;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class ScatterFeature extends Feature {
    public ScatterFeature(Codec codec) {
        super(codec);
    }

    // Scatters blocks on the surface around the origin; true if at least one was placed.
    public boolean tryPlace(TimedSource level,
            BlockBounds chunk, HeightRange surface, Random random, Vector3 origin, PlacementConfig config) {
        int placedCount = 0;
        // Each attempt is independent; with maxTries of zero nothing is tried and the method
        // returns false.
        for (int attemptMax = 0; attemptMax < config.maxTries; attemptMax++) {
            // Subtracting two draws in 0..7 gives an offset in -7..7 that favours values near
            // zero; for example, 5 - 2 moves the column 3 along x.
            int flipMix = random.nextInt(8) - random.nextInt(8);
            int zMix = random.nextInt(8) - random.nextInt(8);
            int edgeValue = level.getHeight(Axis.SURFACE,
                    origin.getX() + flipMix, origin.getZ() + zMix);
            Vector3 delta = new Vector3(
                    origin.getX() + flipMix, edgeValue, origin.getZ() + zMix);
            // The height property gets a random value from 1 to 4.
            BlockState settings = Flag.BLOCK.defaultState()
                    .setValue(FenceBlock.height,
                    random.nextInt(4) + 1);
            // Both checks are needed: the block at the surface position must be solid, and the new
            // state must be able to survive there; otherwise the attempt places nothing.
            if (level.getBlockState(delta).is(Flag.SOLID)
                    && settings.canSurvive(level, delta)) {
                level.setBlock(delta, settings,
                        2);
                placedCount++;
            }
        }
        return placedCount > 0;
    }

    @Override
    public boolean generate(TimedSource level,
            BlockBounds chunk, HeightRange surface, Random random, Vector3 origin,
            CarverConfiguration config) {
        // The cast throws ClassCastException if the configuration is not a PlacementConfig.
        return tryPlace(level, chunk, surface, random, origin,
                (PlacementConfig) config);
    }

    @Override
    public void addDecoration(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.update();
        // Walk the table segment by segment until the start index passes the limit
        do {
            double nextValue = 0.0;
            int sharedCursor;
            double levelValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The scale is read in thousandths: a scale of 500 gives nextValue = first -
                // 0.5.
                nextValue = first - SplineInterpolator.scale * 0.001;
                sharedCursor = startIndex;
                // Stopping at limit - 1 keeps the sharedCursor + 1 read inside the limit.
                while (sharedCursor < limit - 1
                        && TableLookup.values[sharedCursor + 1] < first) {
                    sharedCursor++;
                }
                levelValue = first;
            } else {
                // The segment spans floor(scale) entries, at least 1; with scale 3.7 and
                // startIndex 4, the cursor lands on 6, covering entries 4 to 6.
                sharedCursor = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
                levelValue = TableLookup.values[startIndex];
                if (sharedCursor < limit) {
                    nextValue = TableLookup.values[sharedCursor];
                }
            }
            boolean advance = false;
            // A cursor at or past the limit means the segment does not fit, so nothing is applied
            // for it.
            if (sharedCursor < limit) {
                // SURFACE keeps the segment's starting value, NEXT takes its end value, and any
                // other kind averages the two: 2 and 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        levelValue = 0.5 * (nextValue + levelValue);
                    } else {
                        levelValue = nextValue;
                    }
                }
                // In ACTIVE mode a whole range is applied only while the start entry is below the
                // first table value; otherwise a single value is applied to the current task.
                advance = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[startIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, levelValue, startIndex, sharedCursor);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), levelValue, 0.0);
                }
            }
            // startIndex moves when a range was applied; otherwise startIndex moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startIndex = sharedCursor + 1;
            } else {
                startIndex++;
            }
        } while (startIndex <= limit - 1);
    }
}
