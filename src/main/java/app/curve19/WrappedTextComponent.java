/*
 * Walks the shared TableLookup.values table in windows below the render buffer limit and passes
 * window values to SplineInterpolator.create. SplineInterpolator's static scale, mode and kind
 * choose how each window is sized and valued. A zero scale skips the walk and hands over the
 * widget and task whole.
 */
package app.curve19;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class WrappedTextComponent extends AbstractGuiWidget {

    private static String[] placeholderStrings;

    public WrappedTextComponent(ITextComponent message) {
        super(message);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void wrapLines(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed off whole instead of walking the table in windows.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        // start is each window's first index; the loop exits once the next start passes limit - 1.
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every window is measured against the table's first entry, read once before the loop.
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lowerValue = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the scale under the first value, so a first
                // value of 20 with scale 500 gives 19.5.
                lowerValue = firstValue - SplineInterpolator.scale * 0.001D;
                end = start;
                // advance while the following entry is still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Windows hold at least one entry; if toInt gives 3, start 0 covers 0 to 2 and the
                // next window starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lowerValue = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // TOP keeps the window's own value, OCEAN_FLOOR takes the lower value, and any
                // other kind takes the midpoint, so 10 and 4 give 7.
                if (SplineInterpolator.kind != Mode.TOP) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lowerValue;
                    } else {
                        value = 0.5D * (lowerValue + value);
                    }
                }
                boolean belowFirst = SplineInterpolator.mode == Phase.RANGED
                        && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || belowFirst) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // These starts go to the current task with a zero second argument instead of
                    // the given task and window bounds.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0D);
                }
                // The NONE mode or a below-first start moves past this window; otherwise
                // start moves on by one entry.
                next = (SplineInterpolator.mode == Phase.NONE || belowFirst) ? end + 1 : start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
