/*
 * Draws a marker block on an entity's model and turns a table of samples into spline path
 * segments. The World2 overload of renderModel does the drawing; the Entity overload casts its
 * argument and hands off to it. renderLayer either passes the whole path to SplineInterpolator or
 * walks TableLookup.values from index 0 to the buffer limit, choosing each segment's end and value
 * from the interpolator's static kind, spacing and phase.
 */
package app.curve5;

import base.core.util.mode.Phase;
import base.core.util.mode.Mode;
import base.core.util.math.MathUtil;
import base.core.util.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app3.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.World2;

import app.curve13.Axis;

import app.curve15.RenderTask;

import app.search5.TileRenderer;

import app6.Flag;
import app6.ChickenModel;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

public class EntityModelRenderer extends SpanRenderer
{
    private static String[] debugNames;
    
    public EntityModelRenderer(Provider provider)
    {
        super(provider);
    }
    
    public void renderModel(PathBuilder stack, ResultSource result, int packedLightIn, World2 glyph, float diffX, float diffY, float diffZ, float partialTicks, float ageInTicks, float netHeadYaw)
    {
        // Only a nonzero display flag draws anything, so otherwise the stack is left untouched.
        if (glyph.getDisplayFlag() != 0)
        {
            // The push here and the pop below keep these transforms local, so later rendering does
            // not inherit them.
            stack.push();
            
            ((ChickenModel) current()).getRoot()
                  .applyTransform(stack);
            
            // After the fixed offset, the steps translate by half a block, scale by half, rotate
            // -90 degrees and translate back, so the scaling and rotation happen about the block's
            // centre rather than its corner.
            stack.translate(-1.1875, 1.0625, -0.9375);
            stack.translate(0.5, 0.5, 0.5);
            stack.scale(0.5F, 0.5F, 0.5F);
            stack.rotate(Axis.PRIMARY.rotationDegrees(-90.0F));
            stack.translate(-0.5, -0.5, -0.5);
            
            GameContext.getInstance()
                       .getRenderer()
                       .renderSingle(Flag.MARKER.defaultState(),
                                     stack, result, packedLightIn,
                                     TileRenderer.PACKED_DEFAULT);
            
            stack.pop();
        }
    }
    
    @Override
    public void renderModel(PathBuilder stack, ResultSource result, int packedLightIn, Entity level, float diffX, float diffY, float diffZ, float partialTicks, float ageInTicks, float netHeadYaw)
    {
        // This cast throws ClassCastException when the entity is not a World2.
        this.renderModel(stack, result, packedLightIn, (World2) level, diffX, diffY, diffZ, partialTicks, ageInTicks, netHeadYaw);
    }
    
    @Override
    protected void renderLayer(RenderTask task, CurveFitter2 fitter)
    {
        // without a spacing the interpolator builds the whole path itself
        if (SplineInterpolator.spacing == 0.0)
        {
            SplineInterpolator.emitCustomSplinePath(this, task);
            return;
        }
        
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once and never updated, so every non-surface pass compares against sample
        // 0.
        double first = TableLookup.values[0];
        
        Profiler.begin();
        
        // The do-while runs its body once even when limit is 1 or less.
        do
        {
            double next = 0.0;
            double value;
            int end;
            
            if (SplineInterpolator.kind != Mode.SURFACE)
            {
                // next lies spacing thousandths below first; for example, spacing 5 gives first -
                // 0.005.
                next = first - SplineInterpolator.spacing * 0.001;
                end = start;
                // advance while the following sample is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                    end++;
                value = first;
            }
            else
            {
                // With spacing 3.7 and start 4, the floor is 3 and end is 6, covering samples 4 to
                // 6. A spacing below 1 still yields a one-sample segment.
                end = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit)
                    next = TableLookup.values[end];
            }
            
            boolean stepped = false;
            
            // An end past the limit emits nothing on this pass, and in surface mode next stays
            // 0.0.
            if (end < limit)
            {
                // START keeps value, END takes next, and any other phase uses their midpoint.
                if (SplineInterpolator.phase != Phase.START)
                {
                    if (SplineInterpolator.phase == Phase.END)
                        value = next;
                    else
                        value = 0.5 * (next + value);
                }
                
                // A segment is stepped only in ADAPTIVE mode when its start sample is below first.
                // It then advances start past end instead of by one entry.
                stepped = SplineInterpolator.kind == Mode.ADAPTIVE && TableLookup.values[start] < first;
                
                if (SplineInterpolator.kind == Mode.SURFACE || stepped)
                    SplineInterpolator.emitCustomSplinePath(task, value, start, end);
                else
                    SplineInterpolator.emitCustomSplinePath(RenderTask.isEnabled(), value, 0.0);
            }
            
            // surface or stepped segments move on past the current one; otherwise start moves on by
            // one entry
            if (SplineInterpolator.kind == Mode.SURFACE || stepped)
                start = end + 1;
            else
                start++;
        }
        while (start <= limit - 1);
    }
}
