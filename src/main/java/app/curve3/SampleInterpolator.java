/*
 * A Stage that scales Short values by dividing by 63.5 and, in advance, walks SampleTable.values
 * up to the render task's buffer limit. Each window it reads becomes either a range or a single
 * value handed to SplineInterpolator, chosen by that class's static step, mode and filter
 * settings.
 */
package app.curve3;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.TypeDescriptor;
import app.layout.Canvas2;

import app.curve4.Stage;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class SampleInterpolator extends Stage {

   public SampleInterpolator(TypeDescriptor param) {
      super(param);
   }

  public Float scaleShort (Canvas2 canvas, Short param) throws Exception {
    // For example, 127 gives 2.0F; a null param throws NullPointerException when unboxed.
    return param.shortValue() / 63.5F;
  }

  @Override
  public Object scale (Canvas2 canvas, Object param) throws Exception {
    // Any non-Short argument fails here with ClassCastException.
    return scaleShort(canvas, (Short) param);
  }

  @Override
  public void advance(RenderTask task, CurveFitter2 fitter) {
    // A zero step hands everything to emit at once.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.emit(this, task);
      return;
    }
    int offset = 0;
    int limit = RenderTask.getBufferLimit();
    double sample = SampleTable.values[0];
    Profiler.mark();
    while (true) {
      double next = 0.0;
      int end;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.STEP) {
        next = sample - SplineInterpolator.step * 0.001;
        end = offset;
        // Skip ahead while the following entry is still below the first sample.
        while (end < limit - 1 && SampleTable.values[end + 1] < sample) {
          end++;
        }
        value = sample;
        index = end;
      } else {
        // In STEP mode the window is floor(step) entries wide, but at least one; step 2.7 at
        // offset 4 gives end 5, covering entries 4 and 5.
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + offset - 1;
        value = SampleTable.values[offset];
        index = end;
        if (end < limit) {
          next = SampleTable.values[end];
        }
      }
      // A window reaching the buffer limit emits nothing; in STEP mode offset then passes the
      // limit and the loop returns.
      if (index >= limit) {
        end = 0;
      } else {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.NEXT) {
            // By default value and next are averaged, so 2.0 and 3.0 give 2.5; SURFACE keeps value
            // and NEXT takes next.
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        // The variable end is reused as a flag: 1 only in INDEX mode while the entry at offset is
        // below the first sample.
        end = SplineInterpolator.mode == Phase.INDEX && SampleTable.values[offset] < sample ? 1 : 0;
        if (SplineInterpolator.mode == Phase.STEP || end != 0) {
          SplineInterpolator.emitRange(task, value, offset, index);
        } else {
          SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
        }
      }
      // Offset moves past the range when one was emitted; otherwise it moves on by one entry.
      if (SplineInterpolator.mode == Phase.STEP || end != 0) {
        offset = index + 1;
      } else {
        offset++;
      }
      if (offset > limit - 1) {
        return;
      }
    }
  }


}
