/*
 * Sizes a parent screen to fit its children, and splits table values into spans that are reported
 * to the spline interpolator. visitPair sets the parent's width and height to the furthest right
 * and bottom edges among its children. breakLines walks TableLookup.values from index 0 up to the
 * render task's buffer limit. For each span it picks an end according to the interpolator's phase,
 * derives a level from that phase and kind, and reports the span. When the scale is zero it hands
 * control to SplineInterpolator.begin instead.
 */
package app4;

import app2.Owner2;
import app2.Screen;
import app.curve15.RenderTask;
import app.text.layout.PairVisitor;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import lib.core.engine.Profiler;
import lib.core.engine.math.MathUtil;
import lib.core.engine.state.Mode;
import lib.core.engine.state.Phase;

import java.util.Iterator;

public class LineLayout
    implements PairVisitor {
    private static String[] labels;

    public LineLayout() {
    }

    @Override
    public void visitPair(Screen parent, Screen child) {
        // Both extents start at 0, so a parent with no children becomes 0 by 0, and the size never
        // goes below zero.
        int accumA = 0;
        int accumB = 0;

        Iterator it = parent.getChildren().iterator();

        // grow the parent to the right and bottom edges of its furthest children
        while (it.hasNext()) {
            Owner2 item = (Owner2) it.next();

            if (item.getLeft() + item.getWidth() > accumA) {
                accumA = item.getLeft() + item.getWidth();
            }

            if (item.getTop() + item.getHeight() > accumB) {
                accumB = item.getTop() + item.getHeight();
            }
        }

        parent.setWidth(accumA);
        parent.setHeight(accumB);
    }

    public void breakLines(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double limitf = 0.0;
            double level;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                limitf = first - SplineInterpolator.scale * 0.001;
                end = offset;

                // extend the line while the following values stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                level = first;
            }
            else {
                // The span covers floor(scale) entries, at least one; a scale of 2.5 at offset 4
                // gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                level = TableLookup.values[offset];

                if (end < limit) {
                    limitf = TableLookup.values[end];
                }
            }

            boolean partial;

            // A span whose end reaches the limit is not reported.
            if (end >= limit) {
                partial = false;
            }
            else {
                if (SplineInterpolator.kind != Mode.SPHERE) {
                    if (SplineInterpolator.kind != Mode.ZENITH_HEAD) {
                        // The level is the midpoint of the two values, so 2 and 4 give 3.
                        // ZENITH_HEAD uses limitf alone, and SPHERE keeps level as it is.
                        level = 0.5 * (limitf + level);
                    }
                    else {
                        level = limitf;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, level, offset, end);
                }
                else {
                    SplineInterpolator.reportOffset(RenderTask.getActive(), level, 0.0);
                }
            }

            int next;

            // A reported span moves the offset past its end. Otherwise offset moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                next = end + 1;
            }
            else {
                next = offset + 1;
            }

            offset = next;

            // end is never below offset, so next always advances and the loop ends.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
