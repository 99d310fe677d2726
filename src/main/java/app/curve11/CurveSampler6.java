package app.curve11;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve12.CurveBase;
import app.curve14.Defaults;
import app.curve15.RenderTask;
import app6.Cursor;

public final class CurveSampler6 extends CurveBase {
  
  public CurveSampler6(int index,String descriptor) {
    super(index,descriptor);
  }

  @Override
  public Cursor createHandle() {
    return new Cursor(Defaults.HANDLE);
  }

  @Override
  public void sampleSegment(RenderTask task,CurveFitter2 fitter) {
   if (SplineInterpolator.tolerance==0.0) { // create and initialise interpolator
    SplineInterpolator.create(this,task);
    return;
   }
   int offset=0,limit=RenderTask.getBufferLimit();
   // first is taken once from the first table value and stays fixed for the whole loop.
   double first=TableLookup.values[0];
   Profiler.begin();
   while (true) {
    double ceil=0.0,lower;
    int index,end;
    if (SplineInterpolator.mode!=Phase.NONE) {
     // Ceil lies a thousandth of the tolerance below first, e.g. first 2.0 with tolerance 50
     // gives 1.95.
     ceil=(first-SplineInterpolator.tolerance*0.001);
     // advance while the following values stay below the first one
     index=offset;
     while (index<limit-1&&TableLookup.values[index+1]<first) {
      index++;
     }
     lower=first;
     end=index;
    } else {
     // fixed step derived from the tolerance
     index=Math.max(MathUtil.toInt(SplineInterpolator.tolerance),1)+offset-1;
     lower=TableLookup.values[offset];
     end=index;
     // If the step overruns the limit, ceil stays 0.0, but the range is then not sampled.
     if (index<limit) {
      ceil=TableLookup.values[index];
     }
    }
    // A range reaching past the buffer limit is skipped rather than sampled.
    if (end>=limit) {
     index=0;
    } else {
     if (SplineInterpolator.valueMode!=Mode.FIRST) {
      if (SplineInterpolator.valueMode==Mode.LAST) {
       lower=ceil;
      } else {
       lower=0.5*(ceil+lower); // mid-point of both ends
      }
     }
     // Index is reused as a flag here: 1 samples the range, 0 emits a flat level.
     if (SplineInterpolator.mode==Phase.BELOW&&TableLookup.values[offset]<first) {
      index=1;
     } else {
      index=0;
     }
     if (SplineInterpolator.mode==Phase.NONE||index!=0) {
      SplineInterpolator.sampleRange(task,lower,offset,end);
     } else {
      SplineInterpolator.emitLevel(RenderTask.current(),lower,0.0);
     }
    }
    // without a fixed step the offset moves past the range after a sampled range; otherwise offset
    // moves on by one entry
    if (SplineInterpolator.mode==Phase.NONE||index!=0) {
     offset=end+1;
    } else {
     offset++;
    }
    // The loop ends only once the offset passes the last buffer index.
    if (offset>limit-1) {
     return;
    }
   }
  }
}
