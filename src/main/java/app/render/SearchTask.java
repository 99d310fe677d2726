/*
 * Cuts the shared lookup table into segments from its first entry onward and hands each segment to
 * the spline interpolator. A segment ends either a fixed width past its start, with the width
 * taken from the tolerance, or where the entries stop being below the first entry. All shared
 * state is static fields of the table and the interpolator, and these are read on every pass.
 */
package app.render;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.SavedData;

import app.curve15.RenderTask;

public class SearchTask
implements Runnable
{
    private final SavedData scheduler;
    
    public SearchTask(SavedData scheduler){
        this.scheduler = scheduler;
    }
    
    public @Override void run(){
        scheduler.markDirty();
    }
    
    public void search(RenderTask task, CurveFitter2 fitter){
        // no tolerance: hand the whole task over and stop
        if(SplineInterpolator.tolerance == 0.0){
            SplineInterpolator.register(this, task);
            return;
        }
        
        int lo = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every pass compares against the first table entry, not the current one.
        final double target = TableLookup.values[0];
        
        Profiler.start();
        
        while(true){
            double prev = 0., value; int idx;
            
            if(SplineInterpolator.mode != Phase.NONE){
                prev = target - SplineInterpolator.tolerance * 0.001;
                
                // walk forward while the next entry stays below the target
                idx = lo;
                while(idx < limit - 1 && TableLookup.values[idx + 1] < target) idx++;
                
                value = target;
            }
            else{
                // If toIndex gives 3 and lo is 5, idx is 7, so entries 5 to 7 form the segment;
                // the max keeps the width at least one entry.
                idx = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + lo - 1;
                value = TableLookup.values[lo];
                
                if(idx<limit){
                    prev = TableLookup.values[idx];
                }
            }
            
            boolean advance;
            // Only the NONE branch can land past the buffer; that pass creates nothing and the
            // loop then ends.
            if(idx >= limit){
                advance = false;
            }
            else{
                // pick the value between the segment ends according to the kind
                if(SplineInterpolator.kind != Mode.START){
                    // Midpoint of both ends, so prev 4 and value 2 give 3; END takes prev.
                    if(SplineInterpolator.kind != Mode.END) value = 0.5*(prev + value);
                    else value = prev;
                }
                
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[lo] < target;
                
                // A NONE pass or a forward advance yields a segment from lo to idx; anything else
                // gets a flat one.
                if(SplineInterpolator.mode == Phase.NONE || advance) SplineInterpolator.create(task, value, lo, idx);
                else SplineInterpolator.createFlat(RenderTask.isEnabled(), value, 0.0);
            }
            
            // In NONE mode or after an advance the scan resumes just past idx; otherwise lo
            // moves on by one entry.
            final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? idx + 1 : lo + 1;
            lo = next;
            // idx is never below lo, so lo grows each pass and the loop ends past the last index.
            if(next > limit - 1) return;
        }
    }
}
