/*
 * Draws an entity's model under a fixed offset and half-turn, and splits the shared
 * TableLookup.randomIndicies table into spans that it hands to SplineInterpolator. The untyped
 * drawSprite casts its entity to T and forwards it to the typed overload. renderLayer reads its
 * settings from SplineInterpolator's static tolerance, phase and mode. It walks the table from
 * index 0 toward the RenderTask buffer limit and emits a range or a single point for each span.
 */
package app.curve7;

import tree.feature.core.sampling.Mode;
import tree.feature.core.sampling.Phase;
import tree.feature.core.util.MathUtil;
import tree.feature.core.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import world.BaseEntity;
import world.render.BlockEntityRenderer;

import app.curve10.SplineInterpolator;

import geometry.Axis;

import app.curve15.RenderTask;
import app.search3.RenderFlag;

import app6.Cursor;
import app.curve20.ResultSource;
import client.animation.curve.CursorAxis;
import client.animation.curve.Entity;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;

import app7.PathBuilder;

public class PathRenderer <T extends Entity, M extends BlockEntityRenderer<T>> extends SpanRenderer {

    public PathRenderer(Provider ctx) {
        super(ctx);
    }

    @Override
    public void drawSprite(PathBuilder stack, ResultSource source, int count, BaseEntity entity, float f, float g, float h, float i, float j, final float k) {
        drawSprite(stack, source, count, (T) entity, f, g, h, i, j, k);
    }

    public void drawSprite(final PathBuilder matrices, final ResultSource vertexConsumers, final int light, final T abstractPos, final float posX, final float posY, float posZ, final float piX, final float piY, final float firstPi) {
        // The pushed copy is popped at the end, so the translate and rotation stay local to this
        // draw.
        matrices.pushCopy();
        matrices.translate(0f, 0.4f, -0.4f);
        // Half a turn, given in degrees and converted to radians.
        matrices.applyTransform(Axis.ROTATION.toRadians(180f));
        Cursor cursor = abstractPos.getCursor(CursorAxis.X);
        GameContext.instance().renderer().render(abstractPos, cursor, RenderFlag.DEFAULT, false, matrices, vertexConsumers, light);
        matrices.popToStash();
    }

    @Override
    public void renderLayer(final RenderTask task, final CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to emitSection and skips the span walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitSection(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every span is measured against this first entry, which stays fixed for the whole loop.
        double reference = TableLookup.randomIndicies[0];
        Profiler.mark();
        do {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // Here next is the reference lowered by a thousandth of the tolerance, e.g.
                // reference 10 and tolerance 500 give 9.5.
                next = reference - SplineInterpolator.tolerance * 0.001;
                int end = start;
                // Walk forward while the following table entry stays below the reference value.
                while (end < limit - 1 && TableLookup.randomIndicies[end + 1] < reference) {
                    end++;
                }
                value = reference;
                last = end;
            } else {
                // The span covers floor(tolerance) entries, and at least one. A tolerance of 2.7
                // from start 0 gives end 1, while 0.5 gives end equal to start.
                int end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.randomIndicies[start];
                last = end;
                // next is read only when end lies inside the buffer; otherwise the span is skipped
                // below.
                if (end < limit) {
                    next = TableLookup.randomIndicies[end];
                }
            }

            int nextStart;
            if (last >= limit) {
                // The span ends past the buffer limit, so nothing is emitted for it.
                nextStart = SplineInterpolator.phase == Phase.STEPPED ? last + 1 : start;
            } else {
                // KEEP leaves value alone, LAST takes next, and any other mode uses the midpoint,
                // e.g. value 4 and next 6 give 5.
                if (SplineInterpolator.mode != Mode.KEEP) {
                    if (SplineInterpolator.mode == Mode.LAST) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // A RANGED span counts as a range only when its first entry is below the
                // reference.
                boolean ranged = SplineInterpolator.phase == Phase.RANGED
                        && TableLookup.randomIndicies[start] < reference;
                if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
                    SplineInterpolator.emitRange(task, value, start, last);
                    nextStart = last + 1;
                } else {
                    // Any other span emits one point and advances a single entry, so the next pass
                    // starts at start+1.
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                    nextStart = start + 1;
                }
            }
            start = nextStart;
        } while (start <= limit - 1);
    }
}
