/*
 * Holds a text component together with its parent item and style, and lays it out by walking the
 * shared TableLookup values. layout reads the static SplineInterpolator settings (scale, mode,
 * anchor) and scans entries from index 0 up to RenderTask's buffer limit. It groups them into runs
 * and passes each run, or a single anchored value, to SplineInterpolator.create.
 */
package app.sampling;

import engine.render.core.state.Mode;
import engine.render.core.state.Phase;
import engine.render.core.math.MathUtil;
import engine.render.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.Style;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

public class TextLayout {

    public final Item2 parent;
    public final ITextComponent text;
    public final Style style;

    public TextLayout(Item2 parent, ITextComponent text, Style style) {
        this.parent = parent;
        this.text = text;
        this.style = style;
    }

    private static String[] labels;

    public ITextComponent getText() {
        return this.text;
    }

    public void layout(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the table scan entirely and hands this layout to the interpolator
        // instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // limit is the exclusive upper bound for start and end, and a run is only emitted while
        // end stays below it.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double temp = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Offset is scale thousandths, so scale 500 places temp 0.5 below first.
                temp = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the run while the following entry stays below the searched value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A run holds max(floor, 1) entries, starting at start. With 3 entries and start
                // 0, end is 2 and the next run starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If the run would reach past the limit, temp stays 0.0 and no call is made for
                // this run.
                if (end < limit) {
                    temp = TableLookup.values[end];
                }
            }
            boolean segment = false;
            if (end < limit) {
                // pick the value at the start, at the end or halfway between both
                if (SplineInterpolator.anchor != Mode.START) {
                    // Any anchor other than START or END averages both ends, so value 2 and temp 4
                    // give 3.
                    if (SplineInterpolator.anchor != Mode.END) {
                        value = 0.5 * (temp + value);
                    } else {
                        value = temp;
                    }
                }
                // segment can only be true in PARTIAL mode, and only when the run's first entry
                // lies below the table's first entry.
                segment = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || segment) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // start moves past the run in NONE mode or for a PARTIAL segment; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || segment) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last valid index. For example, limit 6 with runs
            // of 3 emits runs at starts 0 and 3, then returns.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
