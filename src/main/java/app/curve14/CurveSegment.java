/*
 * Supplies a screen bound to a fixed Resolved source that logs its id on init and posts a
 * PersistentRecord when bound to a SegmentView. Its evaluate walks the shared TableLookup.values
 * buffer and reports windows of entries to SplineInterpolator, steered by that class's static
 * tolerance, mode and blendMode.
 */
package app.curve14;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.AdvModeScreen;

import app4.Partition.RenderTask;
import app.search3.Resolved;

import app.search4.SegmentView;

import app.curve23.PersistentRecord;

/**
 * Screen tied to one Resolved source, fixed at construction; getLineY() always reports 150.
 */
public class CurveSegment extends AdvModeScreen{
    
    private static String[] labels;

    private final Resolved source;

    public CurveSegment(Resolved source){
        this.source = source;
    }

    @Override
    public Resolved getResolved(){
        return source;
    }

    @Override
    public int getLineY(){
        return 150;
    }

    @Override
    public void init(){
        super.init();
        this.label = getResolved().getName();
        refresh();
        Logger.write(getResolved().getId());
    }

    @Override
    public void bindResolved(Resolved owner){
        // Owners that are not SegmentView are ignored and nothing is posted.
        if(owner instanceof SegmentView){
            SegmentView so = (SegmentView)owner;
            registry.getBus().post(
                new PersistentRecord(so.getOwner().getKey(), Logger.getTimeout(), owner.getName())
            );
        }
    }

    @Override
    public void evaluate(RenderTask task, final CurveFitter2 fitter){
        // A zero tolerance skips the table walk and makes one report with this screen and the
        // task.
        if(SplineInterpolator.tolerance == 0.0){
            SplineInterpolator.report(this, task);
            return;
        }
        
        int rand = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference value comes from entry 0 and stays fixed for the whole walk.
        double first = TableLookup.values[0];
        Profiler.tick();
        
        while(true){
            double end = 0.0;
            int id;
            double last;
            if(SplineInterpolator.mode != Phase.NONE){
                // For example, tolerance 5 puts end at first minus 0.005.
                end = first - SplineInterpolator.tolerance*.001;
                // skip the samples that lie below the first value
                id = rand;
                // The scan never moves id past limit-1, and it stops at the last entry before one
                // that is not below first.
                while(id < limit-1 && TableLookup.values[id+1] < first){
                    id++;
                }
                last = first;
            }else{
                // If the floor of tolerance is 3 and rand is 0, id is 2, so the window covers
                // entries 0 to 2 and the next pass starts at 3.
                id = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + rand - 1;
                last = TableLookup.values[rand];
                if(id < limit){
                    end = TableLookup.values[id];
                }
            }
            
            if(id >= limit){
                return;
            }
            
            // blend the current value with the previous one depending on the mode
            if(SplineInterpolator.blendMode != Mode.CURRENT){
                if(SplineInterpolator.blendMode == Mode.PREVIOUS){
                    last = end;
                }else{
                    // For example, end 2 and last 4 give 3.
                    last = 0.5*(end + last);
                }
            }
            
            int next;
            // In PARTIAL mode, a window is reported only while the entry at rand is below first.
            if(SplineInterpolator.mode == Phase.NONE
                    || SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[rand] < first){
                SplineInterpolator.report(task, last, rand, id);
                next = id + 1;
            }else{
                // Here rand moves on by one entry.
                SplineInterpolator.report(RenderTask.isEnabled(), last, 0.0);
                next = rand + 1;
            }
            
            rand = next;
            // The walk ends once rand passes the last buffer index.
            if(rand > limit - 1){
                return;
            }
        }
    }
    
    
}
