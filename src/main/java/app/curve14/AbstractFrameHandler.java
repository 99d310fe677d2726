/*
 * Walks the shared lookup table in windows, and for each window either builds an interpolation
 * segment or applies one split value. Static fields on SplineInterpolator drive it and must be set
 * before processFrame runs: scale, mode and filter set the window bounds, the split value and the
 * step.
 */
package app.curve14;

import core.engine.common.Profiler;
import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;

import org.java_websocket.exceptions.InvalidDataException;

import app.Header;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app4.Partition.RenderTask;

import app.render6.FrameBase;

public abstract class AbstractFrameHandler extends FrameBase {

  public AbstractFrameHandler(Header header) {
    super(header);
  }

  /**
   * Every frame passes; nothing is checked.
   */
  @Override
  public void validateFrame() throws InvalidDataException {
  }

  @Override
  public void processFrame(
      RenderTask task,
      CurveFitter2 fitter) {
    // A zero scale gives no window width, so the whole frame is bound and no segments are built.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.bind(this, task);
      return;
    }
    int idx = 0;
    final int size = RenderTask.getBufferLimit();
    final double firstValue = TableLookup.values[0];

    Profiler.begin();
    while (true) {
      double sepSecond = 0.0;
      int end;
      double sepFirst;
      if (SplineInterpolator.mode != Phase.NONE) {
        sepSecond = firstValue - SplineInterpolator.scale * 0.001;
        // advance to the last entry still below the first table value
        end = idx;
        while (end < size - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        sepFirst = firstValue;
      } else {
        // The window holds toIndex(scale) entries, at least one; e.g. width 3 at idx 4 gives end
        // 6.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + idx - 1;
        sepFirst = TableLookup.values[idx];
        if (end < size) {
          sepSecond = TableLookup.values[end];
        }
      }

      int next;
      if (end >= size) {
        // In NONE mode, end + 1 lies past size - 1, so the loop ends.
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : idx;
      } else {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.UPPER) {
            // Other filters take the midpoint, e.g. 2.0 and 4.0 give 3.0.
            sepFirst = 0.5 * (sepSecond + sepFirst);
          } else {
            sepFirst = sepSecond;
          }
        }
        if (SplineInterpolator.mode == Phase.NONE
            || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx] < firstValue)) {
          SplineInterpolator.create(task, sepFirst, idx, end);
          next = end + 1;
        } else {
          // Only one value is applied here, so the scan moves a single entry.
          SplineInterpolator.apply(RenderTask.isEnabled(), sepFirst, 0.0);
          next = idx + 1;
        }
      }

      idx = next;
      if (idx > size - 1) {
        return;
      }
    }
  }

}
