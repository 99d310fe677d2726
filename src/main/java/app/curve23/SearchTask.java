package app.curve23;

import core.engine.base.Profiler;
import core.engine.base.state.Mode;
import core.engine.base.state.Phase;
import core.engine.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class SearchTask
{
  public final Vector3 range;
  
  public final String label;
  
  public final boolean enabled;
  
  private static String[] labels;
  
  public final int count;
  
  public SearchTask(Vector3 range, int count, String label, boolean enabled)
  {
    this.range = range;
    this.count = count;
    this.label = label;
    this.enabled = enabled;
  }
  
  public void findIndex(RenderTask task, CurveFitter2 fitter)
  {
    // Without a delay the interpolator handles the whole task at once.
    if (SplineInterpolator.SPECVERSION == 0.0D) {
      SplineInterpolator.process(this, task);
      return;
    }
    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double now = TableLookup.DEPTHBUFFER[0];
    Profiler.update();
    for (;;) {
      double other = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.DISPOSE_MODE != Phase.NONE) {
        // SPECVERSION is scaled by 0.001 here, so a value of 250 places other 0.25 before now.
        other = now - SplineInterpolator.SPECVERSION * 0.001D;
        end = index;
        // Extends end over the following entries that are still earlier than now, never past limit
        // - 1.
        while ((end < limit - 1) && (TableLookup.DEPTHBUFFER[end + 1] < now)) {
          end++;
        }
        value = now;
      } else {
        // The window holds SPECVERSION entries starting at index; for example, with SPECVERSION 5
        // and index 10, end is 14.
        end = Math.max(MathUtil.toInt(SplineInterpolator.SPECVERSION), 1) + index - 1;
        value = TableLookup.DEPTHBUFFER[index];
        if (end < limit) {
          other = TableLookup.DEPTHBUFFER[end];
        }
      }
      
      boolean advance;
      if (end >= limit) {
        // When the window runs past the buffer, only the NONE mode advances, which lets the loop
        // reach its exit.
        advance = SplineInterpolator.DISPOSE_MODE == Phase.NONE;
      } else {
        if (SplineInterpolator.SPECVARIANCE != Mode.START) {
          if (SplineInterpolator.SPECVARIANCE != Mode.END) {
            // Any mode other than START or END uses the midpoint of both ends.
            value = 0.5D * (other + value);
          } else {
            value = other;
          }
        }
        boolean behind = (SplineInterpolator.DISPOSE_MODE == Phase.PARTIAL)
            && (TableLookup.DEPTHBUFFER[index] < now);
        advance = (SplineInterpolator.DISPOSE_MODE == Phase.NONE) || behind;
        if (advance) {
          SplineInterpolator.processRange(task, value, index, end);
        } else {
          SplineInterpolator.processValue(RenderTask.current(), value, 0.0D);
        }
      }
      
      // A processed range moves the start past its end; otherwise index moves on by one entry.
      if (advance) {
        index = end + 1;
      } else {
        index++;
      }
      // The loop ends only once index has moved past the last buffer entry.
      if (index > limit - 1) {
        return;
      }
    }
  }
}
