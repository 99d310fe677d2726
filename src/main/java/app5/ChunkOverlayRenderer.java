/*
 * Draws a cursor model for a living entity, lowering it while the entity sneaks, and walks a table
 * of values in spans to emit curve output. The Entity overload casts and forwards to the
 * LivingEntity version, which applies its offset inside a pushCopy/popToStash pair. renderLayer
 * reads shared static state on SplineInterpolator (scale, mode, certainty) and TableLookup.values
 * to choose each span's length and the value emitted for it.
 */
package app5;

import base.engine.core.fit.Mode;
import base.engine.core.fit.Phase;
import base.engine.core.numeric.Rounding;
import base.engine.core.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.RenderFlag;

import sampling.LivingEntity;

import app6.Cursor;
import app.animation.curve.Axis;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app13.math.MathUtil;
import app7.PathBuilder;

public class ChunkOverlayRenderer extends SpanRenderer
{
    public ChunkOverlayRenderer(Provider provider)
    {
        super(provider);
    }

    public void renderModel(PathBuilder progress, ResultSource context, int layer, LivingEntity commandSource, float delta, float skew, float rotation, float mask, float progressHitbox, float yaw)
    {
        Cursor args = commandSource.findCursor(Axis.DEFAULT);

        if (commandSource.isAlive() && !commandSource.isRemoved())
        {
            // Sneaking shifts both offsets by a sine of mask: sin 0 gives humpAmp -0.8 with
            // compensate 1.4, and sin 1 gives humpAmp -1.0 with compensate 1.31.
            float humpAmp = -0.6F;
            float compensate = 1.4F;

            if (commandSource.isSneaking())
            {
                humpAmp -= 0.2F * MathUtil.sin(mask * 0.6F) + 0.2F;
                compensate -= 0.09F * MathUtil.sin(mask * 0.6F);
            }

            // The copy pushed here is popped right after rendering, so the translate reaches only
            // this cursor and not later draws on the same path.
            progress.pushCopy();
            progress.translate(0.10000000149011612D, compensate, humpAmp);
            GameContext.getInstance().getRenderer().renderCursor(commandSource, args, RenderFlag.STANDARD, false, progress, context, layer);
            progress.popToStash();
        }
    }

    @Override
    public void renderModel(PathBuilder progress, ResultSource context, int layer, Entity commandSource, float delta, float skew, float rotation, float mask, float progressHitbox, float yaw)
    {
        // The cast needs the entity to be a LivingEntity, or it throws ClassCastException.
        this.renderModel(progress, context, layer, (LivingEntity)commandSource, delta, skew, rotation, mask, progressHitbox, yaw);
    }

    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale is handed to create and the layer ends here.
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int ii = 0;
        int rangeLimitX = RenderTask.count();
        // The first table value is the threshold for every span. The loop body runs at least once
        // and stops when ii passes the last index.
        double threshold = TableLookup.values[0];
        Profiler.start();

        while (true)
        {
            double valueP = 0.0D;
            double valueK;
            int kk;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // extend the span while the following values stay below the threshold
                valueP = threshold - SplineInterpolator.scale * 0.001D;
                kk = ii;

                // Stops at the last index or at the first value not below threshold, so kk ends
                // the run that starts at ii.
                while (kk < rangeLimitX - 1 && TableLookup.values[kk + 1] < threshold)
                {
                    ++kk;
                }

                valueK = threshold;
            }
            else
            {
                // span of a fixed number of entries
                kk = Math.max(Rounding.toIndex(SplineInterpolator.scale), 1) + ii - 1;
                valueK = TableLookup.values[ii];

                if (kk < rangeLimitX)
                {
                    valueP = TableLookup.values[kk];
                }
            }

            boolean stepped = false;

            if (kk < rangeLimitX)
            {
                // START keeps valueK, END takes valueP, and any other value uses their midpoint,
                // so valueK 2 and valueP 4 give 3.
                if (SplineInterpolator.certainty != Mode.START)
                {
                    if (SplineInterpolator.certainty == Mode.END)
                    {
                        valueK = valueP;
                    }
                    else
                    {
                        valueK = 0.5D * (valueP + valueK);
                    }
                }

                // Spans are emitted as ranges in NONE mode, or in STEPPED mode when their first
                // value is below threshold. Otherwise a single point goes to the current task.
                stepped = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[ii] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || stepped)
                {
                    SplineInterpolator.emitSpan(task, valueK, ii, kk);
                }
                else
                {
                    SplineInterpolator.emitAt(RenderTask.current(), valueK, 0.0D);
                }
            }

            // otherwise ii moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || stepped)
            {
                // Jumping past kk keeps the entries of an emitted span from being visited again.
                ii = kk + 1;
            }
            else
            {
                ++ii;
            }

            if (ii > rangeLimitX - 1)
            {
                return;
            }
        }
    }
}
