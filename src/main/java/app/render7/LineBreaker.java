package app.render7;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Region;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Cursor;

import app.render6.EntryList;

/**
 * Walks the shared value table in runs and reports each run to the
 * {@link SplineInterpolator}.
 */
public class LineBreaker {

    private static String[] stringTable;

    public final EntryList paragraph;
    public final int start, end;
    public final Cursor[] segments;

    public LineBreaker(EntryList paragraph, int start, int end, Cursor[] segments) {
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
        this.segments = segments;
    }

    /**
     * Splits the value table into runs and reports each run; without a
     * scale the interpolator is created for this breaker instead.
     */
    public void breakLine(RenderTask task, Region region) {

        // A zero scale means there is no interpolator yet, so one is created for this breaker and
        // no runs are walked.
        if (SplineInterpolator.scale != 0.0) {
            // Scale is set: fall through to the run loop below
        } else {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0, limit = RenderTask.getBufferLimit();
        // first stays at the first table value for the whole walk; it is never updated.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lowerY = 0.0;
            double lineY;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the scale below first; for example, scale 2.0
                // and first 5.0 give 4.998.
                lowerY = first - 1.0e-3 * SplineInterpolator.scale;
                last = index;
                // Extend the run while the following entries stay below the first value
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                lineY = first;
            } else {
                // Fixed-size runs of floor(scale) entries
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                lineY = TableLookup.values[index];
                // When fewer than floor(scale) entries remain, last reaches limit or beyond, and
                // lowerY stays 0.0 for a run that is not reported.
                if (last < limit) {
                    lowerY = TableLookup.values[last];
                }
            }

            boolean advance = false;
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.FLAT) {
                    if (SplineInterpolator.kind == Mode.STEP) {
                        lineY = lowerY;
                    } else {
                        // This is the midpoint of the two bounds; for example, 2.0 and 4.0 give
                        // 3.0.
                        lineY = 0.5 * (lowerY + lineY);
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, lineY, index, last);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.defaultTarget(), lineY, 0.0);
                }
            }

            // Move past the run when it was reported as a range; otherwise index moves on by one
            // entry
            int nextIndex = index + 1;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                nextIndex = last + 1;
            }
            index = nextIndex;

            // limit is exclusive, so the walk ends once index reaches it.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
