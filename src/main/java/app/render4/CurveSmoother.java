package app.render4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve4.Keys;

import app.curve5.CurveFitter2;

import app.curve8.Encoder3;

import app.curve10.SplineInterpolator;

import app.curve14.Constants;

import app.curve15.ByteSource;
import app.curve15.RenderTask;

import app.curve18.DomNode;

public class CurveSmoother implements Encoder3 {
  private static String[] labels;
  public final ByteSource context;

  public CurveSmoother(final ByteSource context) {
    this.context = context;
  }

  @Override
  public DomNode encode(final Object values) {
    return this.context.lookup(app.curve4.Keys.KEY, Arrays.asList((Object[]) values), app.curve14.Constants.DEFAULT);
  }

  public void smooth(final RenderTask task, final CurveFitter2 fitter) {
    // Zero tolerance skips segmentation and hands the whole task to the interpolator.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double upper = 0.0;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        upper = first - SplineInterpolator.tolerance * 0.001;
        index = start;
        // skip the entries that stay below the first value
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // Window mode: the segment covers floor(tolerance) entries from start, so with tolerance
        // 3.7 and start 10 it ends at index 12.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < limit) {
          upper = TableLookup.values[index];
        }
      }

      boolean advance;
      // A segment that runs past the buffer limit is neither emitted nor stored.
      if (end >= limit) {
        advance = false;
      } else {
        if (SplineInterpolator.fitMode != Mode.DIRECT) {
          if (SplineInterpolator.fitMode == Mode.UPPER) {
            value = upper;
          } else {
            // Midpoint blend of segment start and end values; with start 2.0 and upper 4.0 this
            // gives 3.0.
            value = 0.5 * (upper + value);
          }
        }

        // Only SPLIT mode with the start entry below the first value emits and moves on; otherwise
        // the value is stored with weight 0.0 and start moves on by one entry.
        advance = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.store(RenderTask.current(), value, 0.0);
        }
      }

      // move past the processed segment; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        start = end + 1;
      } else {
        start++;
      }
      // Ends once start passes the last buffered index.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
