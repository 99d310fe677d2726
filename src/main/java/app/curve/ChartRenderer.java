/*
 * Renders a Canvas7 model through a TransformPipeline: build passes TypeDescriptor.stringType2 to
 * map5, then a RenderTask over this renderer to mapValues. partition walks TableLookup.values from
 * index 0 toward the buffer limit, computing a value for each window and handing it to
 * SplineInterpolator.emit; while the interpolator scale is zero it only creates the interpolator.
 */
package app.curve;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import curve10.Canvas7;

import app4.Partition;

import app.curve16.TransformPipeline;

import curve23.RenderTask;

public class ChartRenderer extends TransformPipeline {
    private static String[] labels;

    /**
     * Sets the final model field; it is assigned only here.
     */
    public ChartRenderer(final Canvas7 caw){
        super();
        this.model = caw;
    }
    
    //
    // model
    //
    
    // model to be rendered
    public final Canvas7 model;
    
    //
    // app specific processing
    //
    
    @Override
    public void build() {
        map5(TypeDescriptor.stringType2);
        this.mapValues(new RenderTask(this));
    }

    @SuppressWarnings("unused")
    @Override
    public void partition(final Partition cuu, final CurveFitter2 cnh) {
        // interpolator not set up yet
        if(SplineInterpolator.scale == 0.0){
            // Nothing is emitted on this call; scanning starts on a later call once scale is
            // nonzero.
            SplineInterpolator.create(this, cuu);
            return;
        }
        
        final int limit = Partition.getBufferLimit();
        int indStt = 0;
        
        final double first = TableLookup.values[0];
        Profiler.begin();
        while(true){
            double difWan = 0.0;
            double value;
            int ind;
            if(SplineInterpolator.mode != Phase.NONE){
                // difWan sits scale * 0.001 below the first table value; e.g. first 10.0 and scale
                // 500 give 9.5.
                difWan = first - SplineInterpolator.scale * 0.001;
                ind = indStt;
                // Scans forward while the next table value stays below the first one; stopping at
                // limit - 1 keeps ind + 1 inside the buffer.
                while(ind < limit - 1 && TableLookup.values[ind + 1] < first){
                    ++ind;
                }
                value = first;
            } else {
                // The window spans floor(scale) entries, at least one: scale 3.7 and indStt 4 give
                // ind 6.
                ind = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + indStt - 1;
                value = TableLookup.values[indStt];
                // Past the buffer, difWan stays 0.0 and nothing is emitted; end + 1 then exceeds
                // limit - 1, ending the loop.
                if(ind < limit){
                    difWan = TableLookup.values[ind];
                }
            }
            final int end = ind;
            
            boolean shifted = false;
            if(end < limit){
                // SURFACE keeps value, OCEAN_FLOOR takes difWan, other kinds take the midpoint of
                // both.
                if(SplineInterpolator.kind != Mode.SURFACE){
                    if(SplineInterpolator.kind != Mode.OCEAN_FLOOR){
                        value = 0.5 * (difWan + value);
                    } else {
                        value = difWan;
                    }
                }
                // A PARTIAL entry below the first value is emitted as a range, and the scan then
                // jumps past it.
                shifted = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[indStt] < first;
                if(SplineInterpolator.mode == Phase.NONE || shifted){
                    SplineInterpolator.emit(cuu, value, indStt, end);
                } else {
                    SplineInterpolator.emit(Partition.isEnabled(), value, 0.0);
                }
            }
            
            // advance past the emitted range; otherwise indStt moves on by one entry
            final int next;
            if(SplineInterpolator.mode == Phase.NONE || shifted){
                next = end + 1;
            } else {
                next = indStt + 1;
            }
            indStt = next;
            // The loop's only exit, once the next start index would leave the buffer.
            if(next > limit - 1){
                return;
            }
        }
    }

}
