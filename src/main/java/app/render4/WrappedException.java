/*
 * An exception that keeps an optional wrapped cause in its own field and prints that cause's stack
 * trace in place of its own when one is set. Its flatten method walks the QUADRATIC table from
 * index 0 to the buffer limit in runs, sending each run to SplineInterpolator as a segment or a
 * single point, chosen by its mode and kind.
 */
package app.render4;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.io.PrintStream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class WrappedException extends Exception {
  private Throwable cause;

  public WrappedException() {
    final int flags = 150050255;
  }

  public WrappedException(final String message) {
    super(message);
  }

  /**
   * The superclass gets only the message, so the cause is reachable only through getWrappedCause.
   */
  public WrappedException(final String message, final Throwable cause) {
    super(message);
    this.cause = cause;
  }

  public Throwable getWrappedCause() {
    return this.cause;
  }

  @Override
  public void printStackTrace() {
    this.printStackTrace(System.err);
  }

  @Override
  public void printStackTrace(final PrintStream stream) {
    int flags = 0xfee32414 & 0xedebc07c;
    // When a cause is set, only its trace is printed and this exception's own trace is skipped.
    Throwable cause = this.cause;
    if (cause != null) {
      flags &= 0xeaabffb7;
      cause.printStackTrace(stream);
    } else {
      super.printStackTrace(stream);
    }
    flags &= 0xd3e30fbf;
  }

  public void flatten(final RenderTask task, final CurveFitter2 fitter) {
    // A zero scale hands the work to SplineInterpolator.create and walks nothing.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int startIndex = 0;
    final int bufferLimit = RenderTask.getBufferLimit();
    final double limit = TableLookup.QUADRATIC[0];
    Profiler.begin();
    while (true) {
      double threshold = 0.0;
      int index;
      double value;
      int endIndex;
      if (SplineInterpolator.mode != Phase.NONE) {
        threshold = limit - SplineInterpolator.scale * 0.001;
        index = startIndex;
        // advance while the next table entry stays below the limit
        while (index < bufferLimit - 1 && TableLookup.QUADRATIC[index + 1] < limit) {
          index++;
        }
        value = limit;
        endIndex = index;
      } else {
        // A run spans at least one entry: with startIndex 4 and a scale whose floor is 3, index is
        // 6, covering entries 4 to 6.
        index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
        value = TableLookup.QUADRATIC[startIndex];
        endIndex = index;
        // A run ending past the table leaves threshold at 0.0 and emits nothing below.
        if (index < bufferLimit) {
          threshold = TableLookup.QUADRATIC[index];
        }
      }
      boolean linked = false;
      if (endIndex < bufferLimit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = threshold;
          } else {
            // Other kinds take the midpoint, so a threshold of 2.0 and a value of 4.0 give 3.0.
            value = 0.5 * (threshold + value);
          }
        }
        linked = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.QUADRATIC[startIndex] < limit;
        if (SplineInterpolator.mode == Phase.NONE || linked) {
          SplineInterpolator.emitSegment(task, value, startIndex, endIndex);
        } else {
          SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
        }
      }
      final int nextIndex;
      // After a segment the walk jumps past the whole run; after a point it moves one entry.
      if (SplineInterpolator.mode == Phase.NONE || linked) {
        nextIndex = endIndex + 1;
      } else {
        nextIndex = startIndex + 1;
      }
      startIndex = nextIndex;
      if (nextIndex > bufferLimit - 1) {
        return;
      }
    }
  }
}
