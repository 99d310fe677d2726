/*
 * A button that carries an integer id with its text label, and whose layout pass walks
 * TableLookup.values in runs. Each run's value goes to SplineInterpolator, and the static step,
 * phase and filter fields there decide both how long a run is and how it is emitted.
 */
package app.render2;

import shared.base.common.Profiler;
import shared.base.common.state.Mode;
import shared.base.common.state.Phase;
import shared.base.common.math.MathUtil;

import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Listener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.TextEntry;

public class ScrollingTextButton extends TextEntry {

    public final int buttonId;

    public ScrollingTextButton(int id, int x, int y, int width, int height, String text, Listener onPress) {
        super(x, y, width, height, new StringTextComponent(text), onPress);
        this.buttonId = id;
    }

    public ScrollingTextButton(int id, int x, int y, int width, int height, String text) {
        this(id, x, y, width, height, text, (button) -> {
        });
    }

    /**
     * Uses a 200 by 20 size and a press handler that does nothing.
     */
    public ScrollingTextButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text, (button) -> {
        });
    }

    private static String[] labels;

    public void setMessage(String name) {
        super.setMessage(new StringTextComponent(name));
    }

    @Override
    public void computeLayout(RenderTask task, CurveFitter2 fitter) {
        // A zero step means the interpolator is not set up yet, so this call only initializes it
        // and lays nothing out.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.ensureInitialized(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                next = first - SplineInterpolator.step * 0.001;
                end = start;
                // extend the run while the following entries stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The run length is floor(step), never less than 1; with step 2.7 and start 4, end
                // is 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // If the run passes the buffer, next stays 0.0, nothing is emitted and the loop
                // then ends.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // INDIGO keeps value, NEXT takes next, and any other filter averages the two.
                if (SplineInterpolator.filter != Mode.INDIGO) {
                    if (SplineInterpolator.filter == Mode.NEXT) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // On the first pass, values[start] equals first, so advance is false.
                advance = SplineInterpolator.phase == Phase.ADVANCE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || advance) {
                    SplineInterpolator.emitSample(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // without a phase every run moves on; otherwise only runs that were sampled do
            if (SplineInterpolator.phase == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Start grows by at least one each pass, so the loop always ends.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
