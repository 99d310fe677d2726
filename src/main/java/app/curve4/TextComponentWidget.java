/*
 * Renders a text component by walking the shared TableLookup values in segments and sending one
 * value per segment to SplineInterpolator, whose static tolerance, mode and kind settings set the
 * segment width and which value is sent.
 */
package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.settings.Mode;
import lib.shared.core.settings.Phase;
import lib.shared.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextComponentWidget extends AbstractGuiWidget
{
    public TextComponentWidget(final ITextComponent textComponent) {
        super(textComponent);
    }
    
    @Override
    public boolean isEmpty() {
        return false;
    }
    
    @Override
    public void render(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // Zero tolerance skips the scan and leaves rendering to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        final double first = TableLookup.values[0];
        Profiler.begin();
        // Walk the table segment by segment and report one value for each segment
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Outside FIXED, lower is tolerance/1000 below the first value: first 5.0 with
                // tolerance 2 gives 4.998.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // FIXED segments span floor(tolerance) entries, at least one: tolerance 3.7 with
                // start 0 gives end 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A segment running past the table keeps lower at 0.0 and is not reported.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Other kinds take the midpoint: lower 2 with value 4 gives 3.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Outside FIXED, only a SCAN whose start value is below the first reports a whole
                // segment and jumps past it; otherwise start moves by one.
                advance = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // With count 0 or 1 the loop runs exactly once.
            if (start > count - 1) {
                return;
            }
        }
    }
}
