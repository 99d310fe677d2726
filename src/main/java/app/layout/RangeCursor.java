/*
 * Tracks a range over a Sequence with a lower bound that only falls and a cursor that only rises,
 * and walks the shared TableLookup values in segments, reporting each through SplineInterpolator.
 * A zero tolerance hands the whole task to reportAll; otherwise locate advances start from index 0
 * until it passes the last of RenderTask.count() entries.
 */
package app.layout;

import common.base.core.types.Mode;
import common.base.core.types.Phase;

import common.base.core.math.MathUtil;

import common.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import model.search3.Sequence;

public class RangeCursor {
  private final int capacity;
  private int high;
  private int cursor;
  private final Sequence source;
  public RangeCursor(Sequence source, int base, int cap){
    this.source=source;
    this.high=base;
    this.cursor=base;
    this.capacity = cap;
  }
  /**
   * A value below high lowers high; any other value raises cursor only if larger. Example: with
   * high 5 and cursor 8, from 3 sets high to 3, from 10 sets cursor to 10, and from 6 changes
   * nothing.
   */
  public void updateRange(int from) {
    if (from >= high) {
      if (from > cursor) {
        cursor=from;
      }
    }else{
      high=from;
    }
  }
  public Sequence getSource() {
    return source;
  }
  public int getHigh() {return high;}
  public int getCursor() {
    return cursor;
  }
  public int getCapacity() {
    return capacity;
  }
  private static String[] labels;

  public void locate(final RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0D) {
      SplineInterpolator.reportAll(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.count();
    double target = TableLookup.values[0];
    Profiler.tick();
    while (true) {
      double left = 0D;
      int end;
      double stopComparator;
      int range;
      if (SplineInterpolator.mode != Phase.NONE) {
        left = target-SplineInterpolator.tolerance*0.001D;
        // Scans forward so end is the last index whose successor is below target, stopping at
        // limit-1 at most.
        for(end=start;end < limit-1;end++){
          if((!(TableLookup.values[end+1]<target))){
            break;
          }
        }
        stopComparator = target;
        range=end;
      } else {
        // Fixed-width segments of the tolerance as an int, at least 1: start 0 with tolerance 3
        // gives end 2.
        end = (start+((Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1))))-1;
        stopComparator=TableLookup.values[start];
        range=end;
        if(end<limit){
          left=TableLookup.values[end];
        }
      }
      int next;
      // A segment running past the table is skipped without a report.
      if (range >= limit) {
        next = SplineInterpolator.mode == Phase.NONE ? range + 1 : start;
      } else {
        // Pick the start value, the end value or their average depending on the sampling mode
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode == Mode.END) {
            stopComparator = left;
          } else {
            stopComparator = 0.5D * (left + stopComparator);
          }
        }
        boolean below = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < target;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.report(task, stopComparator, start, range);
        } else {
          SplineInterpolator.reportPoint(RenderTask.current(), stopComparator, 0D);
        }
        // Reported segments are stepped past whole; point reports move start by one.
        next = (SplineInterpolator.mode == Phase.NONE || below) ? range + 1 : start + 1;
      }
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }
}
