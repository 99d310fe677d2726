package app5;

import engine.core.runtime.Profiler;

import engine.core.runtime.state.BlendMode;

import engine.core.runtime.state.Phase;

import engine.core.runtime.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PageLoader2;

import app2.SortedIndex;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class InputHandler extends TransformPipeline {
  private static String[] names;

  public InputHandler() {
  }

  @Override
  public void build() {
    map5(TypeDescriptor.VarInts);
    mapValues(new PageLoader2(this));
    map4(TypeDescriptor.integerType, SortedIndex.weights);
    map4(TypeDescriptor.integerType, SortedIndex.weights);
    map4(TypeDescriptor.integerType, SortedIndex.weights);
    map5(TypeDescriptor.ShortCodecs);
  }

  @Override
  public void partition(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance bypasses windowing and hands the whole task to a single create call.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int end = RenderTask.getBufferLimit();

    double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double prevStop = 0.0;
      double curStop;
      int cursor;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits tolerance thousandths below first, e.g. first 10 and tolerance 5 give
        // 9.995.
        prevStop = first - SplineInterpolator.tolerance * 0.001;
        cursor = start;
        // Cursor stops at end - 1 so the lookahead at cursor + 1 stays in range.
        while (cursor < end - 1 && TableLookup.values[cursor + 1] < first) {
          cursor++;
        }
        curStop = first;
      } else {
        // The window spans round(tolerance) entries, e.g. tolerance 3 from start 0 ends at cursor
        // 2.
        cursor = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        curStop = TableLookup.values[start];
        // A window running past end keeps prevStop at 0.0 and is not emitted below.
        if (cursor < end) {
          prevStop = TableLookup.values[cursor];
        }
      }

      boolean stepped = false;
      if (cursor < end) {
        // pick the first value, the second value or their midpoint
        if (SplineInterpolator.kind != BlendMode.FIRST) {
          if (SplineInterpolator.kind == BlendMode.LAST) {
            curStop = prevStop;
          } else {
            curStop = 0.5 * (prevStop + curStop);
          }
        }

        stepped = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

        // Only NONE or a stepped PARTIAL window creates a segment; other modes just report
        // curStop.
        if (SplineInterpolator.mode == Phase.NONE || stepped) {
          SplineInterpolator.create(task, curStop, start, cursor);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), curStop, 0.0);
        }
      }

      int next;
      if (SplineInterpolator.mode == Phase.NONE || stepped) {
        next = cursor + 1;
      } else {
        next = start + 1;
      }

      start = next;
      // The loop ends once the next start passes the last index.
      if (next > end - 1) {
        return;
      }
    }
  }
}
