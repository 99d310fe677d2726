/*
 * Renders the shared TableLookup.values buffer segment by segment, overriding processSamples from
 * PitchShifter; the stored Packet2 is only kept for callers and is not read here. Static settings
 * on SplineInterpolator (step, phase, mode) decide how segments are cut and which value each one
 * gets. Each segment goes either to renderRange or to renderPoint, and a zero step hands the whole
 * task to renderDefault.
 */
package app.search4;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

public class LineLayout extends PitchShifter {
    private Packet2 settings;

    public LineLayout(final Packet2 settings) {
        super();
        this.settings = settings;
    }

    public Packet2 getSettings() {
        return this.settings;
    }

    public void setSettings(final Packet2 settings) {
        this.settings = settings;
    }

    @Override
    public void processSamples(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step takes the default path.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Outside COUNT, every segment is measured against this first table value, not against its
        // own start entry.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double endValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // endValue sits a thousandth of step below first; for example, first 2.0 with step
                // 500 gives 1.5.
                endValue = first - SplineInterpolator.step * 0.001;
                end = start;
                // advance while the following entry is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed number of entries per segment
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                // Segments span max(floor(step),1) entries; if floor yields 3 and start is 0, end
                // is 2 and the next segment starts at 3.
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            int next;
            // Outside COUNT, end stays below limit whenever limit is at least one, so this branch
            // then only fires in COUNT.
            if (end >= limit) {
                next = SplineInterpolator.phase == Phase.COUNT ? end + 1 : start;
            } else {
                // pick the segment value: start, end or their midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Under TIME, a start entry below first makes the whole run up to end render as a
                // range.
                boolean advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
                // Each pass moves start forward by at least one entry, so the loop always ends.
                next = SplineInterpolator.phase == Phase.COUNT || advance ? end + 1 : start + 1;
            }

            start = next;
            // With limit 8 and three-entry COUNT segments, start 6 gives end 8, so entries 6 and 7
            // are never rendered.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
