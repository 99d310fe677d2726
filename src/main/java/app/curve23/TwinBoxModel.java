/*
 * Builds a model from two boxes, a wide flat one sitting directly on top of a thin upright one,
 * and draws both with the same buffer, texture size and color arguments. It also walks the shared
 * TableLookup.values buffer in runs, reading scale, mode and kind from SplineInterpolator's static
 * state, and either emits each run or reports its value.
 */
package app.curve23;

import app.search2.Brush;
import fitting.CurveFitter;
import app.curve3.TableLookup;
import part.ModelPart;
import app7.PathBuilder;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import style.RenderStyle;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

/**
 * Model made of two boxes: a flat plate on top of a thin stick.
 */
public final class TwinBoxModel extends SegmentRenderer {

    private static String[] strings;

    public final ModelPart plate;
    public final ModelPart stick;

    public TwinBoxModel() {
        super(RenderStyle::create);

        plate = new ModelPart(64, 32, 0xd90 & ~0xdb2, 0x99c & ~0x1b9c);
        // The plate spans y from -14 to -2, so its lower face meets the top of the stick, which
        // spans y from -2 to 12.
        plate.addBox(-12.0F, -14.0F, -1.0F, 24.0F, 12.0F, 2.0F, 0.0F);
        stick = new ModelPart(64, 32, ~0x25a3 & 0x2583, 14);
        stick.addBox(-1.0F, -2.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F);
    }

    @Override
    public void drawSegment(final PathBuilder matrices, final Brush vertices, final int texWidth, final int texHeight,
                            final float red, final float green, final float blue, final float alpha) {
        plate.render(matrices, vertices, texWidth, texHeight, red, green, blue, alpha);
        stick.render(matrices, vertices, texWidth, texHeight, red, green, blue, alpha);
    }

    @Override
    public void subdivide(final RenderTask task, final CurveFitter fitter) {
        // A zero scale hands all the work to SplineInterpolator.create and skips the run loop.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference for every run, so the buffer must hold at least
        // one value.
        final double first = TableLookup.values[0];
        m.a();
        while (true) {
            double target = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // The target sits scale thousandths below the reference; for example, a scale of
                // 500 gives first minus 0.5.
                target = first - SplineInterpolator.scale * 0.001D;
                end = start;
                // extend the run while the following entry stays below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Runs here are a fixed length, never shorter than one entry; with start 0 and a
                // length of 4, end is 3.
                end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A run that overruns the limit keeps target at zero and is neither emitted nor
                // reported.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // Kind ao.a keeps value, ao.c takes target, and any other kind averages them;
                // value 2 and target 4 give 3.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5D * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Outside mode ap.a, a run is emitted only in mode ap.b when its start entry lies
                // below the reference.
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                }
            }
            // the run start moves past the segment after an emitted one, otherwise by one entry
            if (SplineInterpolator.mode == ap.a || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below the limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
