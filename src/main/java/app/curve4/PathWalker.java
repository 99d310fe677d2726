/*
 * Uses random rolls on the Entity to decide when a flagged state starts and stops, and walks
 * TableLookup.values in segments to draw levels or spans on a RenderTask. checkReady and isReady
 * gate the state. reset5 raises the flag and rewinds segmentIndex; update lowers it and moves
 * segmentIndex past context.length. interpolate2 takes every setting from static fields of
 * SplineInterpolator.
 */
package app.curve4;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve6.AbstractFlagSet;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.sampling.Entity;

public class PathWalker extends AbstractFlagSet {
   private final  Entity context;

    private static  String[] waypointNames  ;

    /**
     * Sits below context.length only between reset5 and update, which is one condition checkReady
     * needs.
     */
    private int segmentIndex;

    public PathWalker(Entity context) {
        this.context = context;
    }
    @Override
    public boolean checkReady() {
        // nextInt(400) returns 0 to 399, so the final test passes on one value in 400.
        return segmentIndex < context.length && context.isActive() && context.hasTarget()
                && Entity.getRandom(context).nextInt(400) == 1;
    }

    @Override
    public boolean isReady() {
        // && binds tighter than ||, so a done entity always stops, while an inactive one stops
        // only on a 1-in-600 roll.
        if (context.isDone() || !context.isActive() && Entity.getRandomSource(context).nextInt(600) == 1) {
            return false;
        }
        return Entity.getFallbackRandom(context).nextInt(2000) != 1;
    }

    @Override
    public void reset5() {
        context.setFlag(true);
        segmentIndex = 0;
    }

    @Override
    public void update() {
        context.setFlag(false);
        // Sets segmentIndex 200 past context.length, so checkReady fails until reset5 sets it back
        // to 0.
        segmentIndex = context.length + 200;
    }

    @Override
    public void interpolate2(RenderTask renderTask, CurveFitter2 fitter) {
        // Zero tolerance hands the whole job to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        // walk the table in segments, drawing one level per segment
        do {
            double lower = 0.0;
            int last;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so tolerance 5 gives lower = first - 0.005.
                lower = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                level = first;
            } else {
                // Segments hold at least one entry: tolerance 3 from start 0 gives last = 2, and a
                // tolerance below 1 gives last = start.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (last < limit) {
                    lower = TableLookup.values[last];
                }
            }
            boolean useSpan = false;
            if (last < limit) {
                // UPPER keeps level, LOWER takes lower, and any other mode uses their midpoint.
                if (SplineInterpolator.levelMode != Mode.UPPER) {
                    if (SplineInterpolator.levelMode == Mode.LOWER) {
                        level = lower;
                    } else {
                        level = 0.5 * (lower + level);
                    }
                }
                useSpan = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || useSpan) {
                    SplineInterpolator.drawSpan(renderTask, level, start, last);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getTarget(), level, 0.0);
                }
            }
            // a drawn span moves on past the segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || useSpan) {
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
