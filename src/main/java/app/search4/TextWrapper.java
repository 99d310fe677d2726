/*
 * Defines an abstract text element whose subclasses supply visibility, styling, colour, alignment
 * and text, and whose drawWrapped walks TableLookup.values in ranges and hands each one to
 * SplineInterpolator. The walk reads SplineInterpolator's static tolerance, mode and kind and
 * RenderTask's buffer limit, so those must be set before drawing.
 */
package app.search4;

import core.engine.TreeFeature.Profiler;
import core.engine.TreeFeature.state.Mode;
import core.engine.TreeFeature.state.Phase;
import core.engine.TreeFeature.numeric.MathUtil;

import java.util.Collection;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.EasingType;

import render7.Alignment3;

public abstract class TextWrapper {
    /**
     * Identity check only: true just for this same instance, false for null.
     */
    public boolean isSame(TextWrapper input) {
        if (input == null) {
            return false;
        }
        return this == input;
    }

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract EasingType getStyleSet();

    public abstract EasingType getMetrics();

    public abstract TextFormatting getColor();

    public abstract Alignment3 getAlignment();

    public abstract IFormattableTextComponent formatComponent(ITextComponent input);

    public abstract String getText();

    public abstract Collection<String> getLines();

    public void drawWrapped(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the range walk and passes this object to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, tolerance 5 and a first entry of 2.0 give a lower bound of 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // skip the following entries that stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Fixed-width range of floor(tolerance) entries, at least one: tolerance 2.7 from
                // start 4 covers entries 4 and 5, taking value from entry 4 and lower from entry
                // 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            // Only NONE mode can get here, when the range runs past the buffer; nothing is drawn
            // and the advance below ends the loop.
            if (last >= limit) {
                end = 0;
            } else {
                // FLAT keeps value, SURFACE takes lower, and any other kind draws at the midpoint.
                if (SplineInterpolator.kind != Mode.FLAT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // end is reused as a flag: 1 only in ACTIVE mode when the start entry is below the
                // first one.
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first) {
                    end = 1;
                } else {
                    end = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.drawSegment(task, value, start, last);
                } else {
                    // Goes to the currently active task rather than the task passed in.
                    SplineInterpolator.drawValue(RenderTask.getActive(), value, 0.0);
                }
            }

            // the start index moves past the range in NONE mode or after a match; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                start = last + 1;
            } else {
                start++;
            }
            // last is never below start, so start grows each pass and the loop always ends.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
