package app.curve10;

import engine.shared.common.Profiler;
import engine.shared.common.types.Mode;
import engine.shared.common.types.Phase;
import engine.shared.common.util.MathUtil;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class SearchTable {

    private static String[] labels;

    public void search(final RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to Kind6.create and the method returns, so the loop below only
        // ever runs with a nonzero scale.
        if (Kind6.scale == 0.0) {
            Kind6.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (Kind6.mode != Phase.DIRECT) {
                // Outside direct mode the other value sits just below the target, e.g. scale 500
                // and target 10.0 give 9.5.
                other = target - Kind6.scale * 0.001;
                end = start;
                // advance to the last entry that is still below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // In direct mode the window covers toInt(scale) entries from start, e.g. scale 4
                // and start 10 give end 13.
                end = Math.max(MathUtil.toInt(Kind6.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance;
            // A window reaching past the limit creates nothing and leaves advance false.
            if (end >= limit) {
                advance = false;
            } else {
                // pick the start value, the end value or their midpoint
                if (Kind6.kind != Mode.START) {
                    if (Kind6.kind == Mode.END) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }

                // Only forward mode skips the window, and only while the start entry is below
                // the target.
                advance = Kind6.mode == Phase.FORWARD && TableLookup.values[start] < target;

                if (Kind6.mode == Phase.DIRECT || advance) {
                    Kind6.create(task, value, start, end);
                } else {
                    Kind6.create(RenderTask.getBuffer(), value, 0.0);
                }
            }

            // outside direct mode the start moves past end only when the step advanced, otherwise by one entry
            if (Kind6.mode == Phase.DIRECT || advance) {
                start = end + 1;
            } else {
                start++;
            }

            // The search ends once start passes the last valid index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
