/*
 * Walks TableLookup.values up to the render task's buffer limit, grouping entries into ranges and
 * handing each range or single point to SplineInterpolator. Its static scale, mode and kind pick
 * how ranges are built, which value is passed and how far the start index moves. The first table
 * entry serves as a fixed reference throughout, and the traversal filter defers entirely to the
 * navigator's navigation.
 */
package app.search2;

import engine.shared.util.Profiler;
import engine.shared.util.math.MathUtil;
import engine.shared.util.state.Mode;
import engine.shared.util.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import blocks.search5.fence.FenceBlockEntity;

import app.animation.curve.Block;

import app7.PathNavigator;
import app.curve21.Config;

public class SortedLookup extends FenceBlockEntity {
    private static String[] labels;

    public SortedLookup(Block block, Config config) {
        super(block, config);
    }

    @Override
    public boolean matchesFilter(PathNavigator navigator, BlockState blockState) {
        // Checks the navigator's own source and the given block state, with the constant 26 passed
        // unchanged.
        return navigator.getNavigation().canBeTraversed(navigator.readSource(), blockState, 26);
    }

    @Override
    public void searchSorted(RenderTask task, CurveFitter2 curveFitter2) {
        // A zero scale sends the work to create, and the loop never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Read once: the searching branch compares later entries against this value and passes it
        // as the value.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of the scale below the reference, e.g. first
                // 10.0 and scale 2.0 give 9.998.
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the range over every following entry that still lies below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed step: the range spans as many entries as the scale gives
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A range reaching past the buffer is dropped.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // With neither UPPER nor LOWER the midpoint is used, e.g. value 4.0 and
                        // lower 6.0 give 5.0; UPPER keeps value as it is.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // advance is true only in BEFORE mode when the start entry is below the reference,
                // and it picks both the call below and the next step.
                advance = SplineInterpolator.mode == Phase.BEFORE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // without a fixed step, start moves past ranges that were applied; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // A limit of zero or less ends the walk after its first pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
