/*
 * Carries a Number along with the parent exception's label-based arguments, and draws itself by
 * walking TableLookup.values in spans. render reads the static scale, mode and kind from
 * SplineInterpolator to choose each span's end and value, then passes them to renderSegment or
 * renderPoint. layoutSpan instead hands the whole object to SplineInterpolator.create.
 */
package app.curve6;

import engine.core.common.model.Mode;
import engine.core.common.model.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.FormattedIllegalArgumentException;

import app.curve15.RenderTask;

import app.search4.Labeled;

@SuppressWarnings("serial")
public class FormattedNumberException extends FormattedIllegalArgumentException {
    public static final Integer ZERO;
    private static String[] strings;
    private static final long VERSION_ID = -7447085893598031110L;
    /**
     * Holds the number exactly as the constructor received it; getNumber returns this same
     * reference.
     */
    private final Number number;
    
    static {
        ZERO = 0;
    }
    
    public FormattedNumberException(final Labeled labeled, final Number number, final Object... array) {
        // The parent gets a two-element array: the number, then the varargs array nested as a
        // single element rather than spread out.
        super(labeled, new Object[] {number, array});
        this.number = number;
    }
    
    public Number getNumber() {
        return this.number;
    }
    
    @Override
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // An exact zero scale sends all rendering to renderDefault and skips the span walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }
        int start = 0;
        final int maxIndex = RenderTask.lastIndex();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int stop;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next is first lowered by a thousandth of scale; for example, first 10.0 and
                // scale 500 give 9.5.
                next = first - SplineInterpolator.scale * 0.001;
                // Advance while the following table entry stays below first
                for (index = start; index < maxIndex - 1 && TableLookup.values[index + 1] < first; ++index) {}
                value = first;
                stop = index;
            }
            else {
                // The span length is floor(scale), but at least 1. With scale 3 and start 0, stop
                // is 2, value is values[0] and next is values[2]. With scale 0.4 the span ends at
                // start.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                stop = index;
                if (index < maxIndex) {
                    next = TableLookup.values[index];
                }
            }
            // A span that reaches maxIndex draws nothing, and index 0 sends it through the advance
            // step below.
            if (stop >= maxIndex) {
                index = 0;
            }
            else {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Midpoint between the current and the next value
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                // index now serves as a flag: it is 1 only in PARTIAL mode when the span's first
                // entry lies below first.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
                    index = 1;
                }
                else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.renderSegment(task, value, start, stop);
                }
                else {
                    // Otherwise a single point is drawn on the current task at the chosen value,
                    // with 0.0 as the second coordinate.
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            // start moves forward after a segment, or in NONE mode; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                start = stop + 1;
            }
            else {
                ++start;
            }
            // Each pass moves start forward by at least one, because stop is never below start, so
            // the walk always ends.
            if (start > maxIndex - 1) {
                return;
            }
        }
    }

    /** The walk as its subclasses name it; this one hands the whole table on at once. */
    public void layoutSpan(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // Only this object and task are passed on; fitter is not used here.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
