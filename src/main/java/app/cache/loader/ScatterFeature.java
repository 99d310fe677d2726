package app.cache.loader;

import lib.base.common.Profiler;
import lib.base.common.flags.Mode;
import lib.base.common.flags.Phase;
import lib.base.common.util.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import config.PlacementConfig2;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import render.WorldGenLevel2;

import app.curve18.Direction;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

/**
 * Scatter placement that drops a configured block at random points around a centre, plus a
 * curve-building create step driven by the SplineInterpolator settings.
 */
public class ScatterFeature extends Feature {
    public ScatterFeature(Codec codec) {
        super(codec);
    }

    public boolean place(TimedSource level,
                         BlockBounds blockBounds,
                         HeightRange heightRange, Random random,
                         Vector3 pos,
                         PlacementConfig2 placementConfig) {
        // nextInt(count + 1) yields 0 through count inclusive, so with count 4 there are between 0
        // and 4 attempts, and a draw of 0 places nothing.
        int count = random.nextInt(placementConfig.count + 1);
        // One cursor is reused for every attempt; scatter overwrites its offset each time.
        BlockCursor blockCursor = new BlockCursor();


        for (int i = 0; i < count; i++) {
            // The spread radius grows with the attempt index and is capped at 7, so the first
            // attempt (radius 0) lands exactly on pos.
            scatter(blockCursor, random, pos, Math.min(i, 7));

            // A block is set only when the filter accepts the spot and none of its neighbours is
            // clear.
            if (placementConfig.blockFilter.predicate().test(level.toPos(blockCursor)) &&
                    !isNearbyClear(level, blockCursor)) {
                level.setBlock(blockCursor, placementConfig.blockState, 2);
            }
        }

        // Returns true even when no block was placed.
        return true;
    }

    private void scatter(BlockCursor blockCursor, Random random, Vector3 pos, int radius) {

        blockCursor.setOffset(pos, randomOffset(random, radius),
                randomOffset(random, radius),
                randomOffset(random, radius));
    }

    private int randomOffset(Random random, int radius) {
        // Subtracting two floats in [0,1) gives a value in (-1,1) that clusters around zero. For
        // example, with radius 7, 0.9 - 0.2 = 0.7 becomes 4.9 and rounds to 5.
        return Math.round((random.nextFloat() - random.nextFloat()) * radius);
    }

    /**
     * Checks each Direction in turn and stops at the first clear neighbour, returning false only
     * when every neighbour is blocked.
     */
    private boolean isNearbyClear(WorldGenLevel2 level, Vector3 pos) {
        BlockCursor blockCursor = new BlockCursor();
        Direction[] directions = Direction.values();
        int length = directions.length;

        for(int index = 0; index < length; ++index) {
            Direction direction = directions[index];
            blockCursor.move(pos, direction);
            if (level.toPos(blockCursor).isClear()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean place(TimedSource level,
                         BlockBounds blockBounds,
                         HeightRange heightRange, Random random,
                         Vector3 pos,
                         CarverConfiguration carverConfig) {
        // The cast throws ClassCastException unless the configuration is a PlacementConfig2.
        return this.place(level, blockBounds,
                heightRange, random, pos,
                (PlacementConfig2) carverConfig);
    }

    @Override
    public void create(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int from = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 of the table is the reference value for thresholds and partial-hit checks.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double highPoint = 0.0, lastValue;
            int offset;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The high point sits just below the reference, e.g. first 10 with tolerance 5
                // gives 9.995.
                highPoint = first - SplineInterpolator.tolerance * 0.001;
                offset = from;
                // Advances while the next value is below first, never passing index limit - 1.
                while (offset < limit - 1 && TableLookup.values[offset + 1] < first) {
                    ++offset;
                }
                lastValue = first;
            } else {
                // The window holds max(toInt(tolerance), 1) entries starting at from, e.g.
                // tolerance 3 and from 4 give offset 6, covering entries 4 to 6.
                offset = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + from - 1;
                lastValue = TableLookup.values[from];
                // When the window runs past the buffer, highPoint stays 0.0 and the block below
                // creates nothing.
                if (offset < limit) {
                    highPoint = TableLookup.values[offset];
                }
            }

            boolean partialHit = false;
            if (offset < limit) {
                // SURFACE keeps lastValue, TARGET takes highPoint, and any other kind uses the
                // midpoint, e.g. high 8 and last 4 give 6.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.TARGET) {
                        lastValue = 0.5 * (highPoint + lastValue);
                    } else {
                        lastValue = highPoint;
                    }
                }
                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    // Only NONE mode or a partial hit builds from the window range; other cases
                    // build on the current task at 0.0.
                    SplineInterpolator.create(task, lastValue, from, offset);
                } else {
                    SplineInterpolator.create(RenderTask.getCurrent(), lastValue, 0.0);
                }
            }

            // Outside NONE mode the start index moves past the window only after a partial hit;
            // otherwise it steps on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                from = offset + 1;
            } else {
                from = from + 1;
            }
        } while (from <= limit - 1);
    }
}
