/*
 * A button tied to a cycling option that lays out a curve by walking a shared value table in
 * segments. If the parent is a fixed option, only index 0 is accepted. Layout reads its scale,
 * grouping mode and kind from static interpolator settings. Each segment then goes either to a
 * range draw or to a single-value draw on the render target.
 */
package app.curve17;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import render.FixedOption;
import app.render2.ScrollingTextButton;

import app.curve15.RenderTask;

public class SliderBase extends ScrollingTextButton {
    private static String[] tokens;
    /**
     * Set by the constructor and read by accepts and getParent.
     */
    private CyclingOption parent;

    public SliderBase(int id, int x, int y, int width, int height, CyclingOption parent, String text) {
        super(id, x, y, width, height, text);
        this.parent = null;
        this.parent = parent;
    }

    @Override
    public boolean accepts(int nc) {
        // A fixed parent option only accepts index 0.
        if (!(this.parent instanceof FixedOption)) {
            return true;
        }
        return nc == 0;
    }

    public CyclingOption getParent() {
        return this.parent;
    }

    public void reset() {
    }

    public boolean isReady() {
        return true;
    }

    @Override
    public void computeLayout(RenderTask task, CurveFitter2 fitter) {
        // A zero scale uses the default drawing instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.drawDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference value is read once from the first table entry and stays fixed for the
        // whole pass.
        double lastValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double second = 0.0;
            double first;
            int attempts;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, the candidate value lies just below the reference, for
                // example 0.003 below it when the scale is 3.
                second = lastValue - SplineInterpolator.scale * 0.001;
                index = start;
                // Extend the segment while the following values stay below the first table value.
                while (index < count - 1 && TableLookup.values[index + 1] < lastValue) {
                    index++;
                }
                first = lastValue;
                attempts = index;
            } else {
                // A segment spans floor(scale) entries, with a minimum of one. With scale 3.7 and
                // start 0, the segment ends at index 2 and the next one starts at 3.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                first = TableLookup.values[start];
                attempts = index;
                // If the end index is past the table, second stays zero, but nothing is drawn and
                // the loop then ends.
                if (index < count) {
                    second = TableLookup.values[index];
                }
            }
            boolean advance = false;
            if (attempts < count) {
                // DIRECT keeps first, OCEAN_FLOOR replaces it with second, and any other kind uses
                // their midpoint.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        first = second;
                    } else {
                        first = 0.5 * (second + first);
                    }
                }
                advance = SplineInterpolator.mode == Phase.DESCENDING && TableLookup.values[start] < lastValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, first, start, attempts);
                } else {
                    SplineInterpolator.drawValue(RenderTask.getTarget(), first, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = attempts + 1;
            } else {
                // Without a range draw, the walk moves one entry at a time, even when the inner
                // scan found a longer run.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
