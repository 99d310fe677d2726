/*
 * Wraps an IntBuffer with a per-index flag that decides whether a read is shifted by a fixed
 * offset, and a per-index marker recording that the flag was ever flipped. locate walks the shared
 * TableLookup.values table up to RenderTask's buffer limit, splitting it into groups and emitting
 * each one through SplineInterpolator as a range or a point, according to that class's static
 * scale, mode and alignment.
 */
package app;

import engine.shared.core.Profiler;
import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.math.MathUtil;

import java.nio.IntBuffer;
import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntBufferView {

  private static String[] labels;
  private IntBuffer buffer;
  private int offset;
  private boolean[] flags;
  private boolean[] touched;

  public IntBufferView(IntBuffer buffer, int offset) {
    this.buffer = buffer;
    this.offset = offset;
    this.flags = new boolean[buffer.capacity()];
    this.touched = new boolean[buffer.capacity()];
  }

  public int get(int index) {
    return resolve(index, flags[index]);
  }

  public int getAdjusted(int index) {
    boolean mirrored = !flags[index];
    return resolve(index, mirrored);
  }

  /**
   * mirrored reads at offset plus index, otherwise at index itself; with offset 4, index 2 reads
   * position 6.
   */
  private int resolve(int index, boolean mirrored) {
    int base = mirrored ? offset : 0;
    return buffer.get(base + index);
  }

  /**
   * touched stays true after a second toggle restores the flag; only reset clears it.
   */
  public void toggle(int index) {
    boolean mirror = flags[index];
    flags[index] = !mirror;
    touched[index] = true;
  }

  public boolean isTouched(int index) {
    return touched[index];
  }

  public void reset() {
    Arrays.fill(flags, false);
    Arrays.fill(touched, false);
  }

  public void locate(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the work to create and emits nothing here.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double next = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // scan forward while the following entries stay below the first value
        next = first - SplineInterpolator.scale * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed step of floor(scale) entries
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          next = TableLookup.values[end];
        }
      }
      boolean moved;
      // A group reaching past the limit emits nothing.
      if (end >= limit) {
        moved = false;
      } else {
        if (SplineInterpolator.alignment != Mode.START) {
          if (SplineInterpolator.alignment == Mode.END) {
            value = next;
          } else {
            value = 0.5 * (next + value);
          }
        }
        // Only SEEK mode can count as moved, and only when the start entry is below the first
        // value.
        moved = SplineInterpolator.mode == Phase.SEEK && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || moved) {
          SplineInterpolator.emitRange(task, value, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // the start advances when a range was consumed; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || moved) {
        start = end + 1;
      } else {
        start++;
      }
      // The walk stops once start passes the last valid index, limit minus 1.
      if (start > limit - 1) {
        return;
      }
    }
  }

}
