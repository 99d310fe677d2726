/*
 * Renders tooltips through a TextRenderer subclass: tooltip lines go to GuiUtils with a 0.25
 * factor, and fetching a tooltip component first plays a chest-open sound at the entity. The draw
 * method walks the shared TableLookup.values array in runs. Those runs are shaped by the static
 * SplineInterpolator settings tolerance, mode and fillMode, and each run ends in either a ranged
 * emit or a single-value emit.
 */
package app.curve9;

import lib.shared.util.Profiler;
import lib.shared.util.state.Mode;
import lib.shared.util.state.Phase;
import lib.shared.util.math.MathUtil;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app.ValueHolder;

import app.layout.Condition;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GuiUtils;

import app.cache.loader.Entity;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.render2.Align3;

import app.curve15.TextRenderer;
import app4.Partition.RenderTask;
import app.curve15.SoundEvent;

import app6.Cursor;

import app.curve21.Config;

public class TooltipRenderer extends TextRenderer
{
    private static String[] labels;
    static {
        int mask = 0x5cd256d0 & 0x45df8ef4;
    }
    public TooltipRenderer(Config config) {
        super(config);
    }

    @Override
    public void renderTooltipText(Cursor mx, Context stack, List<ITextComponent> tooltips, Condition width) {
        GuiUtils.addLines(mx, tooltips, 0.25F);
    }

    @Override
    public ValueHolder<Cursor> getTooltipComponent(Context matrices, Entity entity, BlockReader partialTick) {
        // Volume is fixed at 0.5 while pitch varies per call from about 0.33 to 0.5, e.g.
        // nextFloat 0.5 gives 0.4 / 1.0 = 0.4.
        matrices.playSound((Entity)null, entity.getX(), entity.getY(), entity.getZ(), SoundEvent.CHEST_OPEN, Align3.PLAYERS, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        return super.getTooltipComponent(matrices, entity, partialTick);
    }

    @Override
    public void draw(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the run
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Reads index 0 up front, so the values array must hold at least one sample.
        double first = TableLookup.values[0];
        Profiler.push();

        while (true) {
            double spread = 0.0;
            int cursor;
            double temp;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The spread sits tolerance thousandths below the first sample, e.g. first 10.0 and
                // tolerance 500 give 9.5.
                spread = first - SplineInterpolator.tolerance * 0.001;
                cursor = index;
                // Extend the run while the following values stay below the first sample
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    ++cursor;
                }
                temp = first;
                end = cursor;
            } else {
                // The window spans floor(tolerance) entries, at least one, e.g. tolerance 3.7 at
                // index 5 gives end 7, covering entries 5 to 7; spread is only read when that end
                // lies inside the buffer.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                temp = TableLookup.values[index];
                end = cursor;
                if (cursor < limit) {
                    spread = TableLookup.values[cursor];
                }
            }

            boolean advance;
            // A run reaching past the buffer emits nothing, and the index update below then drives
            // the loop to its exit.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.fillMode != Mode.NONE) {
                    if (SplineInterpolator.fillMode != Mode.OCEAN_FLOOR) {
                        // Any fill mode other than NONE or OCEAN_FLOOR takes the midpoint, e.g.
                        // spread 9.5 and temp 10.0 give 9.75.
                        temp = 0.5 * (spread + temp);
                    } else {
                        temp = spread;
                    }
                }
                // Advance can only be true in PARTIAL mode, and only while the start sample is
                // below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, temp, index, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), temp, 0.0);
                }
            }

            // The start index moves past the run in NONE mode or after a ranged emit; otherwise
            // index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                ++index;
            }
            // The loop runs at least once and stops once index passes the last buffer slot.
            if (index > limit - 1) {
                break;
            }
        }
    }
}
