/*
 * Keeps a navigator and its owner's navigating flag in step: the flag is set after the base reset
 * and cleared after the base update. interpolate2 walks the sample table from index 0 up to the
 * task's buffer limit in segments. For each segment it picks a height from the interpolator's
 * static tolerance, phase and mode. It then either applies that height over the segment's index
 * range or applies it as a constant to the current task.
 */
package app.render2;

import core.base.common.Profiler;
import core.base.common.options.Mode;
import core.base.common.options.Phase;
import core.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractFarmAnimal;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.PathNavigator2;

public class ScrollTween extends PathNavigator2 {
    public final AbstractFarmAnimal parent;

    public ScrollTween(AbstractFarmAnimal owner, PathfindingEntity target, double maximumWeight, boolean allowUnderwater) {
        super(target, maximumWeight, allowUnderwater);
        parent = owner;
    }

    @Override
    public void update() {
        super.update();
        // Cleared only after the base update has finished.
        parent.setNavigating(false);
    }

    @Override
    public void reset5() {
        super.reset5();
        // Set after the base reset, so the reset cannot overwrite it.
        parent.setNavigating(true);
    }

    // Walks the sample table in segments and hands each segment to the interpolator
    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance the whole task goes to create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int bufferLimit = RenderTask.getBufferLimit();

        // Reference height is the first sample and stays fixed for the whole pass.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lastHeight = 0.0;
            double nextHeight;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Sits just below the reference: a tolerance of 5 gives first minus 0.005.
                lastHeight = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // Extend the segment while the following sample stays below the first one
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                nextHeight = first;
            } else {
                // Segment length is the floored tolerance, at least 1: a tolerance of 2.7 gives
                // end = index + 1, while 0.5 gives end = index.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                nextHeight = TableLookup.values[index];
                if (end < bufferLimit) {
                    lastHeight = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A segment that would run past the limit applies nothing, and the index still jumps,
            // ending the loop.
            if (end < bufferLimit) {
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        // The default mode averages the two heights; LAST takes only the end
                        // height, and SURFACE keeps nextHeight unchanged.
                        nextHeight = 0.5 * (lastHeight + nextHeight);
                    } else {
                        nextHeight = lastHeight;
                    }
                }

                // Only the LOWER phase with a sample below the reference consumes a whole segment.
                advance = SplineInterpolator.phase == Phase.LOWER && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, nextHeight, index, end);
                } else {
                    SplineInterpolator.applyConstant(RenderTask.getCurrent(), nextHeight, 0.0);
                }
            }

            if (SplineInterpolator.phase == Phase.NONE || advance) {
                index = end + 1;
            } else {
                // Otherwise the index moves by one sample, after a constant has been applied.
                index++;
            }
            if (index > bufferLimit - 1) {
                return;
            }
        }
    }
}
