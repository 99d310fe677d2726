/*
 * Splits the table values into consecutive index ranges and passes each one's target value to the
 * interpolator. If the interpolator's scale is zero, control passes to interpolator creation
 * instead. Otherwise, depending on phase, each range either covers a fixed-width window or runs
 * forward while values stay below the first table value. The mode chooses whether the target is
 * that value, the range's lower bound, or their midpoint.
 */
package app3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.Marker2;

/**
 * Walks the table values range by range and hands each range to the
 * interpolator.
 */
public class SortedSearch implements Marker2 {
    private static String[] labels;

    public String title;

    public boolean enabled;

    public SortedSearch(){
    }

    public void searchRange(
            RenderTask task,
            CurveFitter2 fitter
    ) {
        if(SplineInterpolator.scale==0.0){
            SplineInterpolator.create(
                this,task
            );
            return;
        }

        int start=0;
        int limit=RenderTask.getBufferLimit();
        // Every pass compares against this first table value; it never changes inside the loop.
        double base=TableLookup.values[0];
        m.a();

        while(true){
            double lower=0.0;
            double target;
            int end;
            if(SplineInterpolator.phase!=ap.a){
                lower=base-SplineInterpolator.scale*0.001;
                int index=start;
                // Stopping at limit-1 keeps index+1 inside the buffer limit.
                while(index<limit-1&&TableLookup.values[index+1]<base){
                    index++;
                }
                target=base;
                end=index;
            }else{
                // The window is at least one index wide; if d.a gives 3 at start 5, end is 7.
                end=Math.max(d.a(SplineInterpolator.scale),1)+start-1;
                target=TableLookup.values[start];
                if(end<limit){
                    lower=TableLookup.values[end];
                }
            }

            boolean stepped;
            // A range reaching past the limit applies nothing, but start still advances below.
            if(end>=limit){
                stepped=false;
            }else{
                // Mode ao.a keeps target, ao.c uses lower, any other mode uses their midpoint.
                if(SplineInterpolator.mode!=ao.a){
                    if(SplineInterpolator.mode!=ao.c){
                        target=0.5*(lower+target);
                    }else{
                        target=lower;
                    }
                }
                stepped=SplineInterpolator.phase==ap.b&&TableLookup.values[start]<base;
                if(SplineInterpolator.phase==ap.a||stepped){
                    SplineInterpolator.applyRange(task,target,start,end);
                }else{
                    SplineInterpolator.applyValue(RenderTask.getLastOutput(),target,0.0);
                }
            }

            // without a step the next pass starts one index further on
            if(SplineInterpolator.phase==ap.a||stepped){
                // end is never below start here, so each pass moves forward and the loop ends.
                start=end+1;
            }else{
                start++;
            }
            if(start>limit-1){
                return;
            }
        }
    }
}
