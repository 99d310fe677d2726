/*
 * Splits the shared TableLookup.values buffer into segments and hands each segment's level to
 * SplineInterpolator.create, using the static tolerance, mode and kind settings read from
 * SplineInterpolator. A zero tolerance skips the splitting and passes the whole task to a single
 * create call. Otherwise a loop moves start forward from 0 until it passes the last index below
 * RenderTask.getBufferLimit(). Each pass sets the segment end and a level, then moves start
 * forward again.
 */
package app.curve20;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import app.PageWriter.PageSink;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Matcher;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchTask extends Matcher {
    private static String[] names;

    @Override
    public void match(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int pos;
            double level;
            // Outside phase NONE, the segment runs up to the last index before a value reaches
            // first, and the level starts at first.
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by a thousandth; first 2.0 with tolerance 5 gives 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                pos = start;
                // advance while the next value stays below the first sample
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                level = first;
            } else {
                // In phase NONE, segments have a fixed width of max(toInt(tolerance), 1); for
                // example, tolerance 3 and start 6 give pos 8, which covers entries 6 to 8.
                pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (pos < limit) {
                    lower = TableLookup.values[pos];
                }
            }
            int end = pos;
            boolean partialHit = false;
            // A segment whose end falls past the buffer limit emits nothing.
            if (end < limit) {
                // SURFACE keeps the level, BLOBS uses lower, and any other kind takes the
                // midpoint; for example, level 4 and lower 2 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.BLOBS) {
                        level = lower;
                    } else {
                        level = 0.5 * (lower + level);
                    }
                }
                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.create(task, level, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), level, 0.0);
                }
            }
            // a full range or a partial hit moves on to the next segment; otherwise start moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                // Here end is at least start, so start always grows and the loop ends.
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }

    public SearchTask() {
        try {
            // A failure building the PageSink is printed, and construction still completes.
            setSink(new PageSink());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
