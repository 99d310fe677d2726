/*
 * Splits a value table into segments and reports one level per segment to a spline interpolator;
 * it also builds interpolators bound to a cursor. render reads shared static settings on
 * SplineInterpolator (tolerance, mode, kind) and the static TableLookup.values array. It walks
 * start indices up to the render task's buffer limit, picks each segment's end and level, and
 * passes them to report or reportLevel. A tolerance of exactly zero skips segmenting and hands the
 * task to SplineInterpolator.create.
 */
package app.curve21;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import app.curve2.AbstractArrow;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import navigation.Interpolator;

import app6.Cursor;
import app.animation.curve.Entity;

public class SplineSampler extends Item2
{
    private static String[] names;
    
    public SplineSampler(final Config config) {
        super(config);
    }
    
    public AbstractArrow newSeries(final Context world, final Cursor cursor, final Entity entity) {
        final Interpolator interpolator = new Interpolator(world, entity);
        // The cursor is set before returning, so callers get an interpolator already bound to it.
        interpolator.setCursor(cursor);
        return interpolator;
    }
    
    @Override
    public void render(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Every entry is compared against the first one, so values[0] acts as the cutoff for the
        // whole pass.
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double low = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low sits tolerance thousandths below the cutoff, e.g. tolerance 5 and threshold
                // 2.0 give 1.995.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                int probe = start;
                // extend the segment while the next table entry stays below the threshold
                while (probe < count - 1 && TableLookup.values[probe + 1] < threshold) {
                    probe++;
                }
                level = threshold;
                end = probe;
            }
            else {
                // Fixed-width segments of at least one entry: tolerance 3 from start 0 gives end
                // 2, and a converted tolerance below 1 still gives width 1.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // If the segment runs past the buffer, low stays 0.0 and the segment is not
                // reported.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // DEFAULT keeps level, OCEAN_FLOOR takes low, and any other kind uses the
                // midpoint, e.g. level 4 and low 2 give 3.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (low + level);
                    }
                    else {
                        level = low;
                    }
                }
                // At start 0 values[0] is never below itself, so a LEADING pass always begins with
                // reportLevel.
                advance = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(renderTask, level, start, end);
                }
                else {
                    SplineInterpolator.reportLevel(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // without a mode the next segment always starts after this one; otherwise after a leading report
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            }
            else {
                start++;
            }
            // The loop ends only once start passes the last buffer index, count - 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
