/*
 * Splits the lookup table's entries into runs and passes each run, or a single level, to
 * SplineInterpolator for output into the render task. The interpolator's mode picks either
 * fixed-size runs or runs bounded by the table's first value. Its filter picks the value that is
 * emitted. The buffer index only moves forward until it passes RenderTask's buffer limit.
 */
package app.curve17;

import engine.base.core.Profiler;
import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Subdivider
{
   public void emitSubdivision(RenderTask task, CurveFitter2 fitter) {
      // With a zero scale no subdividing happens here: create gets this subdivider and the task,
      // and the method ends.
      if (SplineInterpolator.scale == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }
     int buffer_index=0;
     int limit=RenderTask.getBufferLimit();
     double first=TableLookup.values[0];
     Profiler.begin();
     // walks the table in steps until the index passes the last entry
     while(true) {
        double step_prior=0.0;
        int temp;
        double step_latter;
        int step_end;
        if(SplineInterpolator.mode != Phase.NONE) {
           // Offset just below first, used by the PREVIOUS and averaging filters; first 2.0 with
           // scale 500 gives 1.5.
           step_prior=first - SplineInterpolator.scale*0.001;
           // This stops at the first index whose next entry is not below first, or at
           // limit-1, so step_end stays inside the buffer.
           for(temp=buffer_index;temp<limit-1;temp++) {
              if(!(TableLookup.values[temp+1] < first)) {
                 break;
              }
           }
           step_latter=first;
           step_end=temp;
        }
        else {
           // Fixed-size run of at least one entry: a scale converting to 3 from index 4 gives
           // step_end 6, covering indices 4 to 6.
           temp = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + buffer_index - 1;
           step_latter=TableLookup.values[buffer_index];
           step_end=temp;
           // If the run overruns the buffer, step_prior stays 0.0, but such a run is never
           // emitted.
           if(temp < limit) step_prior=TableLookup.values[temp];
        }
        boolean advance;
        if(step_end >= limit) {
           // An overrunning fixed-size run ends the loop, since the index jumps to step_end+1,
           // past limit-1.
           advance = SplineInterpolator.mode == Phase.NONE;
        }
        else {
           // CURRENT keeps step_latter and PREVIOUS takes step_prior; any other filter averages
           // them, so 1.5 and 2.0 give 1.75.
           if(SplineInterpolator.filter != Mode.CURRENT) {
              if(SplineInterpolator.filter != Mode.PREVIOUS) {
                 step_latter=0.5 * (step_prior + step_latter);
              }
              else {
                 step_latter=step_prior;
              }
           }
           // In RANGE mode a run is emitted only when its first entry lies below first.
           boolean ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[buffer_index] < first;
           if(SplineInterpolator.mode == Phase.NONE || ranged) {
              SplineInterpolator.emit(task, step_latter, buffer_index, step_end);
              advance=true;
           }
           else {
              // the index moves on by only one entry here
              SplineInterpolator.emitLevel(RenderTask.current(), step_latter, 0.0);
              advance=false;
           }
        }
        if(advance) {
           buffer_index=step_end+1;
        }
        else {
           buffer_index++;
        }
        if(buffer_index > limit-1) {
           return;
        }
     }
  }
}
