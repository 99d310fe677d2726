/*
 * Lets a list of doubles serve as a DoubleSource, and walks the shared TableLookup.values buffer
 * window by window, passing one value per window to SplineInterpolator for rendering. How each
 * window is sized and valued depends on the static slow, phase and mode fields of
 * SplineInterpolator. A slow of exactly zero skips the walk and renders the whole source at once.
 */
package app.render.curve;

import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import it.unimi.dsi.fastutil.doubles.DoubleList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.DoubleSource;

import app.curve15.RenderTask;

import app.curve21.TripleChecker;

public class SortedDoubles implements DoubleSource {
    private final DoubleList values;

    public SortedDoubles(final DoubleList values) {
        this.values = values;
    }

    @Override
    public boolean accepts(final TripleChecker tripleChecker) {
        // The same index is passed as all three arguments. The first rejected index ends the scan,
        // so an empty list is always accepted.
        for (int index = 0; index < this.values.size(); ++index) {
            if (!tripleChecker.check(index, index, index)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public DoubleList getSamples() {
        return this.values;
    }

    public void insertInRange(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        if (SplineInterpolator.slow == 0.0) {
            SplineInterpolator.renderAll(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first buffer entry is the reference value for phased windows and for the
        // forward-advance test.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // In a phased pass, next sits slow thousandths below first; for example, slow 2.0
                // gives first minus 0.002.
                next = first - SplineInterpolator.slow * 0.001;
                // skip ahead over the entries that are still below the first value
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(slow) entries, with at least one. At start 0, slow 3.7
                // gives end 2, while slow 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.slow), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window that runs past the buffer renders nothing, but start still moves on below.
            if (end >= bufferLimit) {
                advance = false;
            } else {
                // CURRENT keeps the window's value, NEXT takes next, and any other mode averages
                // the two.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // In the forward phase, a window advances only while its start entry is below
                // first.
                advance = SplineInterpolator.phase == Phase.FORWARD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || advance) {
                    SplineInterpolator.renderSegment(renderTask, value, start, end);
                } else {
                    SplineInterpolator.renderValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // the next pass starts behind the handled range; otherwise start moves on by one entry
            final int nextStart = SplineInterpolator.phase == Phase.NONE || advance ? end + 1 : start + 1;
            start = nextStart;
            // The walk ends once start passes the last buffer index.
            if (nextStart > bufferLimit - 1) {
                return;
            }
        }
    }
}
