/*
 * Animates a hover button by stepping through the frame timeline, applying either one blended time
 * value or a span of frames to a render task per step, with phase choosing the step and mode the
 * blend. Rendering first passes this button and its partner to the first visitor.
 */
package app.curve9;

import engine.shared.core.anim.Mode;
import engine.shared.core.anim.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve.HoverButton;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Screen;

import app.curve10.SplineInterpolator;

import app.render3.Bounds;

import app.text.layout.PairVisitor;
import app.curve15.RenderTask;

public class ScrollPanel extends HoverButton {
    private static String[] labels;

    public ScrollPanel(Screen root, String name, int x, int y, int ww, int hh, Bounds align, String label) {
        super(root, name, x, y, ww, hh, align, label);
    }

    @Override
    public void render(float partialTicks) {
        ((PairVisitor) getVisitors().get(0)).visitPair(this, partner);
        super.render(partialTicks);
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the stepping loop and leaves the whole task to
        // SplineInterpolator.apply.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.frameCount();
        double firstTime = TableLookup.times[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Outside INDEXED phase the previous time sits tolerance thousandths earlier, e.g.
                // tolerance 2.0 puts it 0.002 before.
                previous = firstTime - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance to the last entry that still lies before the first time
                while (index < count - 1 && TableLookup.times[index + 1] < firstTime) {
                    index++;
                }
                value = firstTime;
                end = index;
            } else {
                // INDEXED steps cover at least one frame: tolerance 3.7 with start 2 gives index
                // 2+3-1 = 4, a span of frames 2 through 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.times[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.times[index];
                }
            }
            int next;
            if (end >= count) {
                // An end past the last frame applies nothing; in INDEXED phase next then exceeds
                // count-1, so the loop returns.
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        // Any mode besides FIRST or LAST takes the midpoint, e.g. previous 1.0 and
                        // value 2.0 give 1.5.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                boolean inRange = SplineInterpolator.phase == Phase.BOUNDED
                        && TableLookup.times[start] < firstTime;
                if (SplineInterpolator.phase == Phase.INDEXED || inRange) {
                    SplineInterpolator.applySpan(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
                // Span steps resume after end, while single-value steps advance one frame; the
                // loop stops once next passes count-1.
                next = SplineInterpolator.phase == Phase.INDEXED || inRange ? end + 1 : start + 1;
            }
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
