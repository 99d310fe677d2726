package math;

import base.core.common.Profiler;
import base.core.common.types.Mode;
import base.core.common.types.Phase;
import base.core.common.util.MathUtil;

import java.io.IOException;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

/**
 * Holds a single int value that is read from and written to a data stream.
 */
public class CurveRenderer3 implements NodeVisitor {
  /**
   * Reads the value from a data stream.
   * 
   * @param in
   *          data input stream
   */
  @Override
  public void write(final DataStream in) throws IOException {
    value = in.readInt();
  }

  /**
   * Writes the value to a data stream.
   * 
   * @param out
   *          data output stream
   */
  @Override
  public void writeFooter(final DataStream out) throws IOException {
    out.writeInt(value);
  }

  private static String[] names;

  private int value;

  /**
   * Creates an instance with a zero value.
   */
  public CurveRenderer3() {
  }

  /**
   * Creates an instance holding the given value.
   * 
   * @param value
   *          the value to hold
   */
  public CurveRenderer3(final int value) {
    this.value = value;
  }

  public void accept(final app.NodeVisitor visitor) {
    visitor.visit(this);
  }

  public int getValue() {
    return value;
  }

  @Override
  public void accept(final ChatPrinter visitor) {
    accept((app.NodeVisitor)visitor);
  }

  /**
   * Walks the table values in runs starting at index 0 and passes each run,
   * or a single point, to the interpolator.
   */
  public void render(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands all work to create and returns before values[0] is read.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int count = RenderTask.getBufferLimit();
    // This reads index 0, so the table must hold at least one value.
    double first = TableLookup.values[0];
    Profiler.start();
    int start = 0;
    while (true) {
      double end = 0.0;
      int index;
      double sample;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Tolerance is scaled by 0.001; first 2.0 with tolerance 500 gives end 1.5.
        end = first - SplineInterpolator.tolerance * 0.001;
        index = start;
        // The count - 1 bound keeps index + 1 inside the buffer limit.
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        sample = first;
        last = index;
      } else {
        // Without a phase, each run holds the rounded tolerance in points; tolerance 3.4 from
        // start 6 gives index 8, covering indices 6 to 8.
        index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        sample = TableLookup.values[start];
        last = index;
        // A run reaching past the limit leaves end at 0.0 and is not rendered below.
        if (index < count) {
          end = TableLookup.values[index];
        }
      }

      int next;
      if (last >= count) {
        next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
      } else {
        if (SplineInterpolator.sampling != Mode.FIRST) {
          if (SplineInterpolator.sampling != Mode.LAST) {
            // Sampling other than FIRST or LAST uses the midpoint; sample 2.0 and end 4.0 give
            // 3.0.
            sample = 0.5 * (end + sample);
          } else {
            sample = end;
          }
        }
        boolean span = SplineInterpolator.mode == Phase.WINDOWED
            && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || span) {
          SplineInterpolator.renderSpan(task, sample, start, last);
        } else {
          SplineInterpolator.renderPoint(task.getTarget(), sample, 0.0);
        }
        // Rendering a span moves start just past its last index.
        next = SplineInterpolator.mode == Phase.NONE || span ? last + 1 : start + 1;
      }

      start = next;
      // The walk ends once start passes the last index below the buffer limit.
      if (start > count - 1) {
        return;
      }
    }
  }
}
