/*
 * Runs an in-place, column-blocked transform over the slices of a Grid stored in a Buffer2, and
 * separately walks a value table to emit spline spans. run gathers two or four interleaved values
 * per row into a scratch buffer as contiguous blocks of Grid.height entries, passes each block to
 * the grid's view, then scatters the results back to the same positions in output. A mode of -1
 * selects the view's copy; any other mode selects copyInto. process scans TableLookup.values from
 * index 0 and groups entries into spans according to SplineInterpolator's static tolerance, mode
 * and blendMode, handing each span or a default to SplineInterpolator.
 */
package app.render5;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app4.Partition.RenderTask;

import app.animation.curve.Grid;

public class CopyTask implements Runnable {
/**
 * Both read and written by run: each gathered element is written back to the same index it came
 * from.
 */
public final Buffer2 output;
public final boolean reverse;

/**
 * Used by run as the first slice index, not as a count; slices then advance by stride from it.
 */
public final long length;

public final Grid source;
public final long offset;

public final int mode;

public final int stride;
public CopyTask(Grid source, long offset, int mode, long length, int stride, Buffer2 output, 
  boolean reverse) {
  this.source = source;
  this.offset = offset;
  this.mode = mode;
  this.length = length;
  this.stride = stride;
  this.output = output;
  this.reverse = reverse;
}

@Override
public void run() {
  // One scratch buffer serves every pass; each pass fills all the block entries it later reads, so
  // nothing carries over between passes.
  Buffer2 buffer = new Buffer2(offset);
  if (mode == -1) {
    // A grid size below 2 matches neither branch, so run leaves output unchanged.
    if (Grid.size(source) > 2L) {
      // four interleaved columns are handled per pass
      for (long x = length; x < Grid.depth(source); x += stride) {
        long base = x * Grid.factor(source);
        for (long column = 0L; column < Grid.size(source); column += 4L) {
          for (long row = 0L; row < Grid.height(source); row++) {
            long src = row * Grid.rowStride(source) + base + column;
            // Block layout: value k of a row goes to k*height + row, so with height 3, row 1 lands
            // at 1, 4, 7 and 10.
            long buf = Grid.height(source) + row;
            buffer.put(row, output.get(src));
            buffer.put(buf, output.get(src + 1L));
            buffer.put(buf + Grid.height(source), output.get(src + 2L));
            buffer.put(buf + 2L * Grid.height(source), output.get(src + 3L));
          }
          // Each call gets one block's start offset; all blocks are filled before these calls and
          // read back only after them.
          Grid.view(source).copy(buffer, 0L, reverse);
          Grid.view(source).copy(buffer, Grid.height(source), reverse);
          Grid.view(source).copy(buffer, 2L * Grid.height(source), reverse);
          Grid.view(source).copy(buffer, 3L * Grid.height(source), reverse);
          for (long row = 0L; row < Grid.height(source); row++) {
            long dst = row * Grid.rowStride(source) + base + column;
            long buf = Grid.height(source) + row;
            output.put(dst, buffer.get(row));
            output.put(dst + 1L, buffer.get(buf));
            output.put(dst + 2L, buffer.get(buf + Grid.height(source)));
            output.put(dst + 3L, buffer.get(buf + 2L * Grid.height(source)));
          }
        }
      }
    } else if (Grid.size(source) == 2L) {
      // Two-column case: the same gather, view and scatter steps with only two blocks.
      for (long x = length; x < Grid.depth(source); x += stride) {
        long base = x * Grid.factor(source);
        for (long row = 0L; row < Grid.height(source); row++) {
          long src = row * Grid.rowStride(source) + base;
          buffer.put(row, output.get(src));
          buffer.put(Grid.height(source) + row, output.get(src + 1L));
        }
        Grid.view(source).copy(buffer, 0L, reverse);
        Grid.view(source).copy(buffer, Grid.height(source), reverse);
        for (long row = 0L; row < Grid.height(source); row++) {
          long dst = row * Grid.rowStride(source) + base;
          output.put(dst, buffer.get(row));
          output.put(dst + 1L, buffer.get(Grid.height(source) + row));
        }
      }
    }
  } else {
    // Same layout as the mode -1 branch, but each block goes through copyInto.
    if (Grid.size(source) > 2L) {
      // four interleaved columns are handled per pass
      for (long x = length; x < Grid.depth(source); x += stride) {
        long base = x * Grid.factor(source);
        for (long column = 0L; column < Grid.size(source); column += 4L) {
          for (long row = 0L; row < Grid.height(source); row++) {
            long src = row * Grid.rowStride(source) + base + column;
            long buf = Grid.height(source) + row;
            buffer.put(row, output.get(src));
            buffer.put(buf, output.get(src + 1L));
            buffer.put(buf + Grid.height(source), output.get(src + 2L));
            buffer.put(buf + 2L * Grid.height(source), output.get(src + 3L));
          }
          Grid.view(source).copyInto(buffer, 0L, reverse);
          Grid.view(source).copyInto(buffer, Grid.height(source), reverse);
          Grid.view(source).copyInto(buffer, 2L * Grid.height(source), reverse);
          Grid.view(source).copyInto(buffer, 3L * Grid.height(source), reverse);
          for (long row = 0L; row < Grid.height(source); row++) {
            long dst = row * Grid.rowStride(source) + base + column;
            long buf = Grid.height(source) + row;
            output.put(dst, buffer.get(row));
            output.put(dst + 1L, buffer.get(buf));
            output.put(dst + 2L, buffer.get(buf + Grid.height(source)));
            output.put(dst + 3L, buffer.get(buf + 2L * Grid.height(source)));
          }
        }
      }
    } else if (Grid.size(source) == 2L) {
      for (long x = length; x < Grid.depth(source); x += stride) {
        long base = x * Grid.factor(source);
        for (long row = 0L; row < Grid.height(source); row++) {
          long src = row * Grid.rowStride(source) + base;
          buffer.put(row, output.get(src));
          buffer.put(Grid.height(source) + row, output.get(src + 1L));
        }
        Grid.view(source).copyInto(buffer, 0L, reverse);
        Grid.view(source).copyInto(buffer, Grid.height(source), reverse);
        for (long row = 0L; row < Grid.height(source); row++) {
          long dst = row * Grid.rowStride(source) + base;
          output.put(dst, buffer.get(row));
          output.put(dst + 1L, buffer.get(Grid.height(source) + row));
        }
      }
    }
  }
}

  /**
   * Walks the table once, from index 0 to count - 1, emitting one span or default per step.
   */
  public void process(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.begin and skips the table walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.begin(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.count();
    // The first table entry is the reference that every non-NONE span is measured against.
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double previous = 0.0;
      int next;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Slightly below first: with tolerance 2 and first 5, previous is 4.998.
        previous = first - SplineInterpolator.tolerance * 0.001;
        next = index;
        // Extends the span over consecutive entries after index that are below first; values [5,
        // 3, 4, 6] from index 1 stop at end 2.
        while (next < count - 1 && TableLookup.values[next + 1] < first) {
          next++;
        }
        value = first;
        end = next;
      } else {
        // Fixed-width span of floor(tolerance) entries, at least one: tolerance 3.7 at index 0
        // gives end 2, covering entries 0 to 2.
        next = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];
        end = next;
        if (next < count) {
          previous = TableLookup.values[next];
        }
      }
      // A span that would run past the table is dropped and next is cleared, so outside NONE mode
      // the index moves on by one entry.
      if (end >= count) {
        next = 0;
      } else {
        // CURRENT keeps value, PREVIOUS takes previous, and any other blend mode averages the two.
        if (SplineInterpolator.blendMode != Mode.CURRENT) {
          if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        // next is reused as a flag: it is 1 only in CLAMPED mode when the entry at index is below
        // first.
        if (SplineInterpolator.mode != Phase.CLAMPED || !(TableLookup.values[index] < first)) {
          next = 0;
        } else {
          next = 1;
        }
        if (SplineInterpolator.mode == Phase.NONE || next != 0) {
          SplineInterpolator.create(task, value, index, end);
        } else {
          // Other cases emit a default on the current task at value, with 0.0 as the last
          // argument, instead of a span.
          SplineInterpolator.createDefault(RenderTask.current(), value, 0.0);
        }
      }
      // the index moves past the range when a span was consumed; otherwise index moves on by one
      // entry
      if (SplineInterpolator.mode == Phase.NONE || next != 0) {
        // In the CLAMPED example, the span 1 to 2 is created and the walk resumes at index 3.
        index = end + 1;
      } else {
        index++;
      }
      // Stops once index passes the last entry; with count 1 the loop runs a single time.
      if (index > count - 1) {
        return;
      }
    }
  }
}
