/*
 * A confirmation-style screen that shows two centered text lines above a pair of buttons, which
 * pass true or false to the stored callback. Its tick decrements a counter and activates every
 * child when the counter hits zero. Its scroll update walks the shared lookup table in spans,
 * driven by static settings on SplineInterpolator. For each span it picks a value and either emits
 * the span or makes a single create call.
 */
package app.curve6;

import engine.client.core.Profiler;
import engine.client.core.math.MathUtil;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.util.text.ITextComponent;

import app.curve.TextStyle;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.NarratableButton;
import app.text.layout.AbstractCurveInterpolator;

import app6.TextEntry;

import app7.PathBuilder;

public class ToggleOptionsScreen extends AbstractCurveInterpolator
{
    private final ITextComponent firstLabel;
    private final ITextComponent secondLabel;
    private int updateCounter;
    /**
     * The field is public and the button lambdas read it on each click, so replacing it after init
     * redirects later clicks.
     */
    public BooleanConsumer toggleCallback;

    public ToggleOptionsScreen(BooleanConsumer toggleCallback, ITextComponent firstLabel, ITextComponent secondLabel) {
        this.toggleCallback = toggleCallback;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void init() {
        // Both buttons are 100 wide and sit 5 pixels either side of the center; with width 320
        // they span 55–155 and 165–265.
        this.addButton(new TextEntry(this.width / 2 - 105, this.dp(9), 100, 20, TextStyle.ON, (button) -> {
           this.toggleCallback.accept(true);
        }));
        this.addButton(new TextEntry(this.width / 2 + 5, this.dp(9), 100, 20, TextStyle.OFF, (button) -> {
           this.toggleCallback.accept(false);
        }));
    }

    @Override
    public void render(PathBuilder matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.renderBackground(matrixStack);
        drawCenteredString(matrixStack, this.font, this.firstLabel, this.width / 2, this.dp(3), 16777215);
        drawCenteredString(matrixStack, this.font, this.secondLabel, this.width / 2, this.dp(5), 16777215);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void tick() {
        super.tick();
        --this.updateCounter;
        // The check runs after the decrement, so only a counter of 1 before this tick triggers
        // activation.
        if (this.updateCounter == 0) {
            // Each child is cast to NarratableButton, so a child of another type would throw here.
            for(Object widget : this.children) {
                ((NarratableButton)widget).active = true;
            }
        }

    }

    @Override
    public void updateScroll(RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands the whole update to the screen-level create instead.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.push();
        // Walk the lookup table span by span
        while (true) {
            double bound = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With scale 500 the bound sits 0.5 below the table's first value.
                bound = firstValue - SplineInterpolator.scale * 0.001D;
                end = start;
                // The span grows while the following entry is below the first value, capped at the
                // last index.
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // The span length is floor(scale) but at least 1, so scale 2.7 with start 4 gives
                // end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            if (end < limit) {
                // START keeps the span's own value, END takes the bound, anything else averages both
                if (SplineInterpolator.anchorMode != Mode.START) {
                    if (SplineInterpolator.anchorMode != Mode.END) {
                        // For example, bound 2 and value 4 give 3.
                        value = 0.5D * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // Ranged holds only in RANGE_CHOICE mode and only when the span's own entry is
                // below the first value.
                ranged = SplineInterpolator.mode == Phase.RANGE_CHOICE && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.createSpan(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // The start index advances when a span was emitted; otherwise start moves on by one
            // entry.
            int next = (SplineInterpolator.mode == Phase.NONE || ranged) ? end + 1 : start + 1;
            start = next;
            // The loop ends once the next start passes the last index.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
