/*
 * Counts update calls and, when rendered, walks the shared TableLookup.values table and reports
 * each range or point to SplineInterpolator. The render walk depends on interpolator state: a zero
 * scale makes it initialize and return, the phase chooses between ranges sized by the scale and
 * ranges ending before the first table value, and the kind chooses which value is reported.
 */
package app.render3;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve13.Leaf;

import app.text.layout.EntityType;
import app.curve15.RenderTask;

import app.search5.Config;

import app.curve21.Callback;

public abstract class BaseWidget extends Leaf {

    private int counter;

    public BaseWidget(EntityType<? extends BaseWidget> type, Context context) {
        super(type, context);
    }

    /**
     * The config gets its id and is stored before the callback sees it, so a rejected config stays
     * stored but finish is skipped.
     */
    public boolean validate(Callback callback) {
        Config config = new Config();
        config.put("id", nextId());
        store(config);
        if (!callback.accept(config)) {
            return false;
        }
        finish();
        return true;
    }


    @Override
    public void update() {
        counter += 1;
        super.update();
    }


    /**
     * Turns true once update has run more than 100 times, since counter is only incremented there.
     */
    public boolean hasRemaining() {
        return counter > 100;

    }

    @Override
    public void render(RenderTask task, Bounds2 bounds2) {
        // Without a scale the interpolator is only set up for this widget.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }

        int start = 0;
        // count bounds every table read, and the loop moves start from 0 up to count - 1.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.check();
        do {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                low = first - SplineInterpolator.scale * 0.001;
                // Find the last entry before the first value is reached.
                int index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // With a scale of 2.7 and start 4, floor gives 2, so end is 5 and the range covers
                // entries 4 and 5; any scale below 2 gives a one-entry range.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean rising = false;
            // On the last range end can pass count, so nothing is reported, but start still
            // advances and the loop ends.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.LOW) {
                        // Kinds other than DIRECT and LOW report the midpoint, so a low of 2.0 and
                        // a value of 4.0 give 3.0.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                rising = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || rising) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
                }
            }

            // Move past the reported range; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || rising) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
