/*
 * Compares a stored raw string, parsed through the given property definition, with a state's
 * current value, and writes the raw string as a JSON primitive. The search walks
 * TableLookup.values from index 0 to the render buffer limit. At each step it uses
 * SplineInterpolator's static tolerance, mode and kind to pick a segment end and a fill value,
 * then hands them to SplineInterpolator. A tolerance of exactly zero skips the walk and defers to
 * SplineInterpolator.create.
 */
package app.render.curve;

import lib.core.engine.Profiler;
import lib.core.engine.math.MathUtil;
import lib.core.engine.types.Mode;
import lib.core.engine.types.Phase;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Optional;

import app.aim.Property;
import app.curve3.PathSearch;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve7.PropertyDefinition;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

public class StringSetting extends PathSearch {
    private static String[] names;

    private final String value;

    public StringSetting(String name, String value) {
        super(name);
        this.value = value;
    }

    @Override
    public <T extends Comparable<T>> boolean matches(
        Property<?, ?> state,
        PropertyDefinition<T> property
    ) {
        T current = state.getValue(property);
        Optional<T> parsed = property.parseValue(value);
        // A string the property cannot parse never matches; otherwise equality is decided by
        // compareTo, not equals.
        return parsed.isPresent() && current.compareTo(parsed.get()) == 0;
    }

    @Override
    public JsonElement toJson() {
        // The unparsed string is written, so reading it back needs the same parsing as matches.
        return new JsonPrimitive(value);
    }

    @Override
    public void search(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int min = 0;
        int limit = RenderTask.getBufferLimit();
        // Read once, so every pass compares against the buffer's starting entry.
        double first = TableLookup.values[0];
        Profiler.update();

        while (true) {
            double threshold = 0.0;
            double value;
            int position;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled down by 1000. A tolerance of 2 puts the threshold 0.002
                // below first.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                position = min;
                // Stops at the last index whose next entry is not below first. The limit - 1
                // bound keeps position + 1 inside the buffer.
                while (position < limit - 1 && TableLookup.values[position + 1] < first) {
                    position++;
                }
                value = first;
            } else {
                // If toIndex yields 3 and min is 4, position is 6; results below 1 are raised to
                // 1, giving a one-entry segment at min.
                position = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + min - 1;
                value = TableLookup.values[min];
                // Past the limit, threshold stays 0.0 and no fill happens on this pass.
                if (position < limit) {
                    threshold = TableLookup.values[position];
                }
            }

            // set when the segment is filled and the search moves past it
            boolean advance = false;

            if (position < limit) {
                // START keeps value as is, END takes threshold, and any other kind averages them,
                // so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = threshold;
                    } else {
                        value = 0.5 * (threshold + value);
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[min] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fill(task, value, min, position);
                } else {
                    // Ignores min and position and fills with value and 0.0.
                    SplineInterpolator.fillAll(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // In both branches min strictly grows, because position is never below min, so the
            // loop ends.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                min = position + 1;
            } else {
                min++;
            }

            if (min > limit - 1) {
                return;
            }
        }
    }
}
