/*
 * Parses the held string as a double on demand, with each converter falling back to zero when the
 * text is null or unparseable. apply walks TableLookup.values from index 0 to RenderTask.count() -
 * 1, grouping entries into ranges according to SplineInterpolator's static scale, mode and kind,
 * and passes each chosen value to SplineInterpolator. When scale is zero, apply hands the work to
 * SplineInterpolator.create instead.
 */
package app.curve3;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve11.ParseResult;

import app.curve15.RenderTask;

public class NumberText {
    private final String text;

    public NumberText(final String st) {
        this.text = st;
    }
    
    /**
     * Only a null or unparseable text gives INVALID; because parsing goes through
     * Double.parseDouble, text such as "NaN" or "Infinity" also counts as a number.
     */
    public ParseResult checkNumber() {
        try {
            Double.parseDouble(this.text);
        }
        catch (final NumberFormatException | NullPointerException nfe) {
            return ParseResult.INVALID;
        }
        return ParseResult.NUMBER;
    }
    
    public double toDouble() {
        try {
            return Double.parseDouble(this.text);
        }
        catch (final NumberFormatException | NullPointerException nfe) {
            return 0.0;
        }
    }
    
    public float toFloat() {
        try {
            return (float)Double.parseDouble(this.text);
        }
        catch (final NumberFormatException | NullPointerException nfe) {
            return 0.0f;
        }
    }
    
    /**
     * The cast truncates toward zero, so "-2.7" gives -2, and NaN gives 0.
     */
    public int toInt() {
        try {
            return (int)Double.parseDouble(this.text);
        }
        catch (final NumberFormatException | NullPointerException nfe) {
            return 0;
        }
    }
    
    public String getText() {
        return this.text;
    }
    
    public void apply(final RenderTask task, final Bounds2 bounds) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // Each pass ends with end at or after start, so start grows every pass and the loop ends
        // once start passes count - 1.
        int start = 0;
        final int count = RenderTask.count();
        final double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double secondary = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                secondary = target - SplineInterpolator.scale * 0.001;
                // advance while the following entry is still below the target
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            }
            else {
                // The range holds floor(scale) entries, at least one; if MathUtil.floor gives 3
                // and start is 0, end is 2 and secondary is values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    secondary = TableLookup.values[end];
                }
            }
            boolean partialHit = false;
            if (end < count) {
                // DIRECT keeps the first value, SURFACE takes secondary, and any other kind takes
                // the midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        value = secondary;
                    }
                    else {
                        value = 0.5 * (secondary + value);
                    }
                }
                // In PARTIAL mode, only entries below the first table value are reported as a
                // range.
                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.report(task, value, start, end);
                }
                else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }
            // the start index moves past the range when it was reported as a range; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                start = end + 1;
            }
            else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
