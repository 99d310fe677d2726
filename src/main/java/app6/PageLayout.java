/*
 * Maps table entries onto a render task under the static scale, phase and mode settings of
 * SplineInterpolator. visit gives the consumer a single Cursor built from config. interpolate
 * either delegates when scale is zero or steps an index through TableLookup.values up to the
 * buffer limit, choosing one value per range and passing it to applyRange or applyValue. Those
 * static settings must be set before interpolate runs.
 */
package app6;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import app.curve17.CompositeLayer;
import app.curve17.Registry;

import app.render6.AbstractCurveMapper;

public class PageLayout extends AbstractCurveMapper {
    private static String[] tags;
    public final CompositeLayer context;
    public final Item2 config;

    public PageLayout(CompositeLayer context, Item2 config) {
        super(context);
        this.context = context;
        this.config = config;
    }

    @Override
    public void visit(Consumer<Cursor> consumer, Registry registry) {
        consumer.accept(new Cursor(config));
    }

    @Override
    public void interpolate(RenderTask task, Bounds2 bounds) {
        // A zero scale skips the whole table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.applyUnscaled(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double endValue = 0.0;
            int position;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The end value sits scale/1000 below first. For example, scale 2.0 and first 5.0
                // give 4.998.
                endValue = first - SplineInterpolator.scale * 0.001;
                position = index;
                // skip entries that lie before the first value
                while (position < limit - 1 && TableLookup.values[position + 1] < first) {
                    position++;
                }
                value = first;
                end = position;
            } else {
                // FIXED phase covers floor(scale) entries, at least one: scale 3.7 at index 0
                // gives end 2, so entries 0 to 2 form one range.
                position = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                end = position;
                if (position < limit) {
                    endValue = TableLookup.values[position];
                }
            }

            boolean advance;
            // A range ending at or past the limit is not applied, but the index still moves on
            // below.
            if (end >= limit) {
                advance = false;
            } else {
                // START keeps the start value, END takes endValue, and any other mode uses the
                // midpoint of the two.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = endValue;
                    } else {
                        value = 0.5 * (endValue + value);
                    }
                }
                advance = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.applyRange(task, value, index, end);
                } else {
                    // This path passes RenderTask.current() rather than the task argument.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // move past the processed range; otherwise index moves on by one entry
            int next;
            // FIXED or advanced ranges resume after their end entry; otherwise index moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            // With scale 3.7, limit 10 and FIXED phase, index runs 0, 3, 6, 9; the range from 9
            // would end at 11, so it is skipped, and next 12 ends the loop.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
