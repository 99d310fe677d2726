/*
 * Wraps a clickable option whose behavior comes from two supplied callbacks: one reacts to a click
 * with a direction, the other builds its displayed text. Clicks go through performAction, which
 * runs the callback and then saves the context. The button made for the widget refreshes its label
 * after each press. updateTrajectory separately walks the shared sample array in windows and feeds
 * blended values to the interpolator's static settings.
 */
package app.curve11;

import lib.client.common.state.Mode;
import lib.client.common.state.Phase;
import lib.client.common.math.MathUtil;
import lib.client.common.Profiler;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.text.ITextComponent;

import app.Context26;

import curves.Samples;

import bounds.Bounds2;

import options.AbstractWidget2;

import app.curve10.SplineInterpolator;

import app.text.layout.NarratableButton;
import app.curve15.RenderTask;

import app.sampling.SliderWidget;

public class ClickAction extends AbstractWidget2 {


    public BiConsumer<Context26, Integer> onClick;
    public BiFunction<Context26, ClickAction, ITextComponent> tooltipFactory;

    public ClickAction(String s, BiConsumer<Context26, Integer> onClick, BiFunction<Context26, ClickAction, ITextComponent> tooltipFactory) {
        super(s);
        this.onClick= onClick;
        this.tooltipFactory= tooltipFactory;
    }

    public void performAction(Context26 hexBook, int dir) {
        this.onClick.accept(hexBook, dir);
        // Saving follows every callback, so a click that changes nothing still triggers a save.
        hexBook.save();
    }

    @Override
    public NarratableButton createDelayedTask(Context26 hexBook, int x, int y, int w) {
        // The button always passes direction 1 and rebuilds its label from the factory after the
        // action, so the text shows the state after the click.
        return new SliderWidget(x, y, w, 20, this, getTooltip(hexBook), e -> {
            performAction(hexBook, 1);
            e.setMessage(getTooltip(hexBook));
        });
    }

    public ITextComponent getTooltip(Context26 hexBook) {
        return tooltipFactory.apply(hexBook, this);
    }

    @Override
    public void updateTrajectory(RenderTask task, Bounds2 bounds) {
        // A zero tolerance skips sampling entirely and resets the interpolator for this widget.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = Samples.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // move forward while the following sample is still below the first one
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window holds floor(tolerance) samples, at least one: tolerance 3.7 at start
                // 0 gives end 2, value = values[0] and next = values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    next = Samples.values[end];
                }
            }

            boolean advance = false;
            if (end < count) {
                // STEP keeps the current value, NEXT takes the next one, anything else averages both
                if (SplineInterpolator.kind != Mode.STEP) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // first is read once before the loop, so every comparison here is against
                // values[0].
                advance = SplineInterpolator.mode == Phase.RUNNING && Samples.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // Start moves past the window only in NONE mode or when advancing; otherwise it moves
            // on by one entry for the next pass.
            int nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = nextStart;
            // count is the buffer limit, and the walk stops once start passes the last index.
            if (nextStart > count - 1) {
                return;
            }
        }
    }

}
