package app7;

import app.core.engine.Profiler;
import app.core.engine.math.MathUtil;
import app.core.engine.modes.Mode;
import app.core.engine.modes.Phase;

import app.curve3.TableLookup;

import app7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntervalSearch
{
  public void bracketRoot(RenderTask aTask, Bounds aBounds)
  {
    // Zero tolerance hands the whole task to create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, aTask);
      return;
    }
    int tIdx = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    for (;;)
    {
      double tThreshold = 0.0D;
      int tPos;
      double tCurr;
      int tPrev;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Threshold sits tolerance thousandths below the first value; tolerance 5 gives first minus
        // 0.005.
        tThreshold = first - SplineInterpolator.tolerance * 0.001D;
        // advance while the following value stays below the first one
        for (tPos = tIdx; tPos < limit - 1 && TableLookup.values[tPos + 1] < first; tPos++) {}
        tCurr = first;
        tPrev = tPos;
      }
      else {
        // Window end is floor(tolerance) minus one past tIdx, so tolerance 4 at tIdx 10 gives tPos
        // 13.
        tPos = tIdx + Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) - 1;
        tCurr = TableLookup.values[tIdx];
        tPrev = tPos;
        // Read only inside the buffer limit; past it the threshold stays 0.
        if (tPos < limit) {
          tThreshold = TableLookup.values[tPos];
        }
      }
      int tNext;
      if (tPrev >= limit) {
        tNext = SplineInterpolator.mode == Phase.NONE ? tPrev + 1 : tIdx;
      }
      else {
        // SURFACE keeps tCurr unchanged, OCEAN_FLOOR takes the threshold, and every other kind
        // takes the midpoint.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            tCurr = 0.5D * (tThreshold + tCurr);
          }
          else {
            tCurr = tThreshold;
          }
        }
        boolean tForward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[tIdx] < first;
        if (SplineInterpolator.mode == Phase.NONE || tForward) {
          SplineInterpolator.report(aTask, tCurr, tIdx, tPrev);
        }
        else {
          SplineInterpolator.apply(RenderTask.current(), tCurr, 0.0D);
        }
        // the mode is checked again after the call above
        tNext = (SplineInterpolator.mode == Phase.NONE || tForward) ? tPrev + 1 : tIdx + 1;
      }
      tIdx = tNext;
      // The scan ends once the index passes the last buffer slot.
      if (tIdx > limit - 1) {
        return;
      }
    }
  }
}
