/*
 * Draws an entity as an item on a segmented model's head, and scans a shared value table to report
 * ranges to the layer model. The entity path saves the transform stack, draws the head, offsets
 * and flips the frame, passes the entity to the game renderer, then restores the stack. The mob
 * overload casts its argument and forwards to that path. The layer path first has the layer model
 * initialize itself while its shape is zero. After that it walks the lookup table window by
 * window, picks a value by interpolation mode and reports either a whole range or a single point.
 */
package app.render7;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve.Provider;
import app.layout.Entity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.LivingModel;

import app.lighting.LightUtil;

import app.curve13.Axis;

import app.curve15.SegmentedModel;
import app4.Partition.RenderTask;
import app.search3.RenderFlag;

import app6.Cursor;
import app6.Flag;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

public class PathItemRenderer
    extends SpanRenderer
{
    private static String[] sectionNames;
    
    
    public
    PathItemRenderer (
        Provider                    geometry
        )
    {
        super( geometry );
    }
    
    
    public void
    renderItem (
        PathBuilder                 stack,
        ResultSource                source,
        int                         overlay,
        Entity                  item,
        float
        itemYaw,
        float
        itemPitch,
        float
        itemRoll,
        float
        size,
        float
        frazz,
        float
        spin
        )
    {
        // Invalid or dead entities are skipped entirely, so nothing is pushed and the stack stays
        // balanced.
        if ( ! item.isInvalid() && item.isLive() )
        {
            // Every push here is matched by the pop at the end, so later drawing is not left
            // offset.
            stack.pushToStash();
            ((SegmentedModel) this .getModel()).getHead().render( stack );
            final float scale = 0.625f;
            stack.translate( 0.0, -0.34375, 0.0 );
            stack.applyTransform( Axis.X.rotationDegrees( 180.000000f ) );
            // Negating Y and Z flips those axes again after the 180 degree turn about X, with
            // 0.625 as the size.
            stack.scale( scale, -scale, -scale );
            Cursor cursor = new Cursor( Flag.ITEM );
            // Light is sampled from the entity itself, and its age is passed along with the
            // overlay.
            GameContext.getInstance().getRenderer()
                .renderEntity( item, cursor,
                    RenderFlag.DEFAULT, false,
                    stack, source,
                    item.age, overlay, 
                    LightUtil.getPackedLight( item, 0.0f ) );
            stack.popToStash();
        }
    }

    
    
    @Override
    public void
    renderItem (
        PathBuilder                 stack,
        ResultSource                source,
        int                         overlay,
        SplineInterpolator          mob,
        float
        mobYaw,
        float
        poseX,
        float
        poseY,
        float
        poseZ,
        float
        frazz,
        float
        spin
        )
    {
        // The double cast compiles for any SplineInterpolator but throws ClassCastException at run
        // time unless mob is really an Entity.
        this .renderItem(
            stack, source, overlay, (Entity) (Object) mob,
            mobYaw, poseX, poseY, poseZ, frazz, spin );
    }


    @Override
    public void
    renderLayer (
        RenderTask                  task,
        CurveFitter2         fitter
        )
    {
        // A zero shape means the model is not ready, so this call only initializes it and reports
        // nothing.
        if ( LivingModel.shape == 0.0 )
        {
            LivingModel.initialize( this, task );
            return;
        }
        
        int
        start = 0;
        int
        limit = RenderTask.getBufferLimit();
        double
        firstX = TableLookup.values[ 0 ];
        Profiler.mark();
        
        while ( true )
        {
            double
            prev = 0.0,
            value;
            int
            bPos,
            end;
            
            if ( LivingModel.mode != Phase.NONE )
            {
                // For shape 2 and a first value of 10, prev is 9.998, a point just below the first
                // value.
                prev = firstX - LivingModel.shape * 0.001;
                bPos = start;
                // advance past every entry that still lies before the first value
                while ( bPos < limit - 1 &&
                        TableLookup.values[ bPos + 1 ] < firstX )
                {
                    ++ bPos;
                }
                value = firstX;
                end = bPos;
            }
            else
            {
                // The window covers floor(shape) entries from start, at least one; shape 3.7 and
                // start 4 give bPos 6, so entries 4 to 6.
                bPos = Math.max( MathUtil.floor( LivingModel.shape ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                end = bPos;
                if ( bPos < limit )
                {
                    prev = TableLookup.values[ bPos ];
                }
            }
            
            // set when the range was reported as a whole and the scan may move on past it
            boolean
            spread;
            // A window that runs past the buffer limit is not reported at all.
            if ( end >= limit )
            {
                spread = false;
            }
            else
            {
                // CURRENT keeps the value, PREVIOUS takes prev, and any other mode uses their
                // midpoint, for example 9.999 from 10 and 9.998.
                if ( LivingModel.interpolation != Mode.CURRENT )
                {
                    if ( LivingModel.interpolation != Mode.PREVIOUS )
                    {
                        value = 0.5 * ( prev + value );
                    }
                    else
                    {
                        value = prev;
                    }
                }
                
                spread = LivingModel.mode == Phase.PARTIAL &&
                    TableLookup.values[ start ] < firstX;
                
                // NONE mode and spread ranges report the span start to end; otherwise only the
                // single value goes to the current task.
                if ( LivingModel.mode == Phase.NONE || spread )
                {
                    LivingModel.report( task, value, start, end );
                }
                else
                {
                    LivingModel.reportAt( RenderTask.current(), value, 0.0 );
                }
            }
            
            int
            next;
            // end never falls below start, so next is at least start + 1 and the scan always ends
            // once it passes the last index.
            if ( LivingModel.mode == Phase.NONE || spread )
            {
                next = end + 1;
            }
            else
            {
                next = start + 1;
            }
            
            start = next;
            if ( next > limit - 1 )
            {
                return;
            }
        }
    }
}
