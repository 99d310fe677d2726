/*
 * Renders a held item with a small time-driven bob, and walks a shared sample table in spans for a
 * layer. The World overload saves the path state, offsets it by the sine of the world time, draws
 * a cursor through the global renderer and restores the state. The Entity overload only forwards
 * to it. The layer pass reads static settings on SplineInterpolator (step, mode, filter) and the
 * static TableLookup values, and emits one value per span until start passes the buffer limit.
 */
package app.render6;

import animation.Cursor;
import app.curve20.ResultSource;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import app7.PathBuilder;
import core.engine.base.Profiler;
import core.engine.base.math.MathHelper;
import core.engine.base.state.Mode;
import core.engine.base.state.Phase;
import app.curve.Provider;
import entity.Entity;
import app.curve5.CurveFitter2;
import app.search3.RenderFlag;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.curve13.World;

public class ItemRenderer2 extends SpanRenderer {

    public ItemRenderer2(Provider provider) {
        super(provider);
    }

    public void renderItem(PathBuilder pathBuilder, ResultSource resultSource, int packedLight, World world,
            float swing, float swingAmount, float partialTick, float age, float yaw, float pitch) {
        boolean offHand = world.getHandSide() == Region.OFF_HAND;
        // pushCopy and the popToStash at the end bracket the translation and the draw.
        pathBuilder.pushCopy();
        // Dividing by 60 keeps the bob small: a sine in [-1, 1] leaves wave within about ±0.0167.
        float wave = MathUtil.sin(world.time) / 60.0F;
        // Negative time lifts the item less and pulls it back more than positive time
        if (world.time < 0.0F) {
            pathBuilder.translate(0.0D, 1.0F - wave * 0.5F, -1.0F + wave * 0.5F);
        } else {
            pathBuilder.translate(0.0D, 1.0F + wave * 0.8F, -1.0F + wave * 0.2F);
        }

        // An off-hand item draws from the main cursor, and any other side draws from the off
        // cursor.
        Cursor cursor = offHand ? world.getMainCursor() : world.getOffCursor();
        GameContext.getInstance().getRenderer().drawSpan(world, cursor, RenderFlag.DEFAULT, false, pathBuilder,
                resultSource, packedLight);
        pathBuilder.popToStash();
    }

    @Override
    public void renderItem(PathBuilder pathBuilder, ResultSource resultSource, int packedLight, Entity entity,
            float swing, float swingAmount, float partialTick, float age, float yaw, float pitch) {
        // The cast requires the entity to be a World; any other entity throws ClassCastException.
        this.renderItem(pathBuilder, resultSource, packedLight, (World) entity, swing, swingAmount, partialTick, age,
                yaw, pitch);
    }

    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter) {
        // A step of exactly zero hands the task to SplineInterpolator.create and skips the table
        // walk entirely.
        if (SplineInterpolator.step == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Each span in a non-NONE phase is measured against this first table entry, which is read
        // once before the loop.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double previous = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // previous sits below first by one thousandth of step, so first 10 and step 5 give
                // 9.995.
                previous = first - SplineInterpolator.step * 0.001D;
                int index = start;
                // Walks forward to the last sample before first; the count - 1 bound
                // keeps index + 1 inside the table.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                value = first;
                end = index;
            } else {
                // In the NONE phase each span covers round(step) samples, with at least one; step
                // 3.4 and start 6 give end 8.
                end = Math.max(MathHelper.round(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // If end runs past the table, previous stays 0 and nothing is emitted for this
                // span below.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.filter != Mode.CURRENT) {
                    if (SplineInterpolator.filter == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        // Any other filter averages the two, so previous 2 and value 4 emit 3.
                        value = 0.5D * (previous + value);
                    }
                }

                // Culling only advances while the span's first sample lies before
                // first.
                advance = SplineInterpolator.mode == Phase.CULL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Spans that do not advance emit only the enabled flag and the value, with no
                    // index range.
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // The NONE phase or a matching CULL phase moves on past the current span; otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Returns once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
