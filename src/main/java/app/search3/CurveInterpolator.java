package app.search3;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import config.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.StepHandler;

import app.curve15.RenderTask;

import render.curve16.BaseRenderer4;

public final class CurveInterpolator extends BaseRenderer4
{
    private static String[] labels;

    public CurveInterpolator () {
        super();
    }

    @Override
    public void build () {
        map5(Constants2.stringType2);
        addHandler(new StepHandler(this));
    }

    @Override
    public void partition (final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands creation off, and no partitioning happens.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.begin();
        while (true) {
            double target = 0.0;
            int index;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                //  Target lies scale milliseconds before the first value
                target = first - SplineInterpolator.scale * 0.001;
                index = start;
                // Stopping at limit - 1 keeps index + 1 inside the buffer. The scan ends on the
                // last entry still below first.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window spans floor(scale) entries from start, so scale 3.7 with start 10
                // ends at index 12. A fractional part is dropped.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // When the window runs past the buffer, target stays 0.0 and nothing is reported.
                // The next start then exceeds limit - 1, so the loop exits.
                if (index < limit) {
                    target = TableLookup.values[index];
                }
            }

            boolean advance = false;
            if (end < limit) {
                //  Pick the reported value: the start, the target or their midpoint
                if (SplineInterpolator.kind == Mode.END) {
                    value = target;
                } else if (SplineInterpolator.kind != Mode.START) {
                    value = 0.5 * (target + value);
                }

                // Only a PARTIAL pass whose start entry lies below first reports the full range
                // and moves start past it.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Move past the reported range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
