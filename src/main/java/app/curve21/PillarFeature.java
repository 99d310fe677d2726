/*
 * Places layered column shapes, tests cells against a circle, and turns a table of values into
 * emitted runs. placeBlocks walks layer offsets downward and hands each one to placeColumn with a
 * size that depends on whether the layer is at an end. canPlace accepts a cell lying outside a
 * circle of radius image. generateColumns either hands the whole task to SplineInterpolator when
 * tolerance is zero, or scans TableLookup.values start by start. It groups entries into runs and
 * emits each run according to SplineInterpolator's static mode and smoothing settings.
 */
package app.curve21;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.NumberUtil;
import a.b.c.Profiler;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;
import java.util.Set;

import app.curve.KeyframeCursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.render2.Cursor2;

import app.aim.FeatureType2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ComposedListener;

import app13.render6.MathUtil;
import app13.Feature;

public class PillarFeature extends Feature
{
    public static final Codec<PillarFeature>CODEC;
    
    
    static
    {
        // Decodes five numeric fields from codecGroup and passes them, in the same order, to the
        // constructor's five int parameters.
        CODEC=RecordCodecBuilder.<PillarFeature>create
        (
            i->codecGroup(i).apply
            (
                i,
                (p,q,r,s,t)->new PillarFeature
                (
                    p.intValue(),
                    q.intValue(),
                    r.intValue(),
                    s.intValue(),
                    t.intValue()
                )
            )
        );
    }
    
    
    public PillarFeature(int maxIterations,int addrBits,int size,int worldSeed,int frameCount)             
    {
        super
        (
            maxIterations,
            addrBits,
            size,
            worldSeed,
            frameCount,
            FeatureType2.PILLAR
        );
    }

    
    @Override
    public void placeBlocks
    (
        ComposedListener iSupplier,
        Random random,
        Cursor2 iContainerCursor,
        int elementCount,
        KeyframeCursor cursor,
        int z,
        int maxValue,
        Set<Vector3> set,
        int iteratorCount,
        BlockSetter blockSetter
    )
    {
        // The first and the last layer keep the base size, the layers between grow by one
        for(int offset=iteratorCount;offset>=iteratorCount-z;offset--)
        {
            // Example: with iteratorCount 10 and z 3, offsets 10, 9, 8 and 7 are visited; 9 and 8
            // get size maxValue+1, while 10 and 7 keep maxValue. With z 0 there is one layer, at
            // offset 10, with extra 0.
            int extra=(offset==iteratorCount||offset==iteratorCount-z)?0:1;
            
            placeColumn
            (
                iSupplier,
                random,
                iContainerCursor,
                cursor
                .
                    getKeyframe(),
                maxValue+extra,
                set,
                offset,
                cursor
                .
                    isReversed(),
                blockSetter
            );
        }
    }

    @Override
    public boolean canPlace(Random random,int elementCount,int iteratorCount,int iteratorVariable,int image,boolean mainCondition)
    {
        // Adds 0.5 to both coordinates before squaring. Example: elementCount 2, iteratorVariable
        // 2 and image 3 give 6.25+6.25=12.5, which exceeds 9, so the cell is accepted.
        return MathUtil.square(elementCount+0.5F)
            +MathUtil.square(iteratorVariable+0.5F)
            >image*image;
    }
    
    
    @Override
    public void generateColumns(RenderTask task,CurveFitter2 fitter)
    {
        // A zero tolerance skips the table scan entirely.
        if(SplineInterpolator.tolerance==0.0)
        {
            SplineInterpolator.create(this,task);
            return;
        }
        
        int start=0;
        int count=RenderTask.count();
        // first is read once and never reassigned, so every non-fixed pass compares against this
        // same threshold.
        double first=TableLookup.values[0];
        Profiler.start();
        
        for (;;)
        {
            double next=0.0;
            int end;
            double value;
            
            if(SplineInterpolator.mode!=Phase.FIXED)
            {
                // Example: tolerance 5 sets next to first minus 0.005; end then advances while the
                // following entry is below first.
                next=first-SplineInterpolator.tolerance*0.001;
                end=start;
                while(end<count-1&&TableLookup.values[end+1]<first)
                {
                    end++;
                }
                value=first;
            }
            else
            {
                // Fixed mode steps over a whole number of entries at once
                end=Math.max(NumberUtil.toInt(SplineInterpolator.tolerance),1)+start-1;
                // Example: tolerance 3 at start 0 gives end 2, value values[0] and next values[2];
                // a tolerance below 1 still yields a run of one entry.
                value=TableLookup.values[start];
                if(end<count)
                {
                    next=TableLookup.values[end];
                }
            }
            
            boolean matched=false;
            // In fixed mode a run that would pass the table end emits nothing, and the loop then
            // returns.
            if(end<count)
            {
                if(SplineInterpolator.smoothing!=Mode.NONE)
                {
                    if(SplineInterpolator.smoothing!=Mode.NEXT)
                    {
                        // Any smoothing other than NONE and NEXT averages the two values; for
                        // example, 2.0 and 3.0 give 2.5.
                        value=0.5*(next+value);
                    }
                    else
                    {
                        value=next;
                    }
                }
                
                // Only ADAPTIVE mode can match, and only when the entry at start lies below first.
                matched=SplineInterpolator.mode==Phase.ADAPTIVE&&TableLookup.values[start]<first;
                
                if(SplineInterpolator.mode==Phase.FIXED||matched)
                {
                    SplineInterpolator.emit(task,value,start,end);
                }
                else
                {
                    // Unmatched runs go to RenderTask.current() rather than to the task passed in.
                    SplineInterpolator.emitDefault(RenderTask.current(),value,0.0);
                }
            }
            
            // start moves past the run when emit consumed it. Otherwise start moves on by one
            // entry.
            if(SplineInterpolator.mode==Phase.FIXED||matched)
            {
                start=end+1;
            }
            else
            {
                start++;
            }
            // The scan ends once start moves past the last index.
            if(start>count-1)
            {
                return;
            }
        }
    }
}
