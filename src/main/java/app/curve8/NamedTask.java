/*
 * Runs subclass work under a formatted thread name, restoring the previous name afterwards even if
 * execute throws. drive walks TableLookup.values from index 0 up to the render buffer limit. At
 * each step it picks a range end and a value from the SplineInterpolator settings, then passes
 * either a range or a single value to SplineInterpolator. With zero tolerance it hands everything
 * to processAll instead.
 */
package app.curve8;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Closer;

public abstract class NamedTask implements Runnable {
  public final String threadName;

  public NamedTask(String threadName, Object... args) {
    this.threadName = Closer.format(threadName, args);
  }

  @Override
  public final void run() {
    // Captured first so the finally block can put it back, otherwise a reused thread would keep
    // this task's name.
    String originalName = Thread.currentThread().getName();

    try {
      Thread.currentThread().setName(threadName);
      execute();

    } finally {
      Thread.currentThread().setName(originalName);
    }
  }

  public abstract void execute();

  public void drive(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.processAll(this, task);
      return;
    }

    int min = 0;
    int length = RenderTask.getBufferLimit();
    // The target is fixed to the first table entry for the whole walk.
    double target = TableLookup.values[0];
    m.a();

    while (true) {
      double lo = 0.0;
      double hi;
      int ptr;
      int end;

      if (SplineInterpolator.mode != ap.a) {
        lo = target - SplineInterpolator.tolerance * 1.0E-3D;
        ptr = min;
        // extend the run while the following values stay below the target
        while (ptr < length - 1 && TableLookup.values[ptr + 1] < target)
          ptr++;
        hi = target;
        end = ptr;
      } else {
        // Step width is d.a(tolerance) clamped to at least 1, so width 4 with min 0 gives end 3.
        ptr = Math.max(d.a(SplineInterpolator.tolerance), 1) + min - 1;
        hi = TableLookup.values[min];
        end = ptr;

        // If ptr reaches the limit, lo keeps 0.0.
        if (ptr < length)
          lo = TableLookup.values[ptr];
      }

      // set when the whole run up to end has been handled
      boolean advance;
      // When end is past the limit, nothing is processed this round, but min still moves on.
      if (end >= length) {
        advance = false;
      } else {
        if (SplineInterpolator.kind != ao.a) {
          // For example, lo 2 and hi 6 give a midpoint of 4, while kind ao.c takes lo itself.
          if (SplineInterpolator.kind != ao.c)
            hi = (lo + hi) * 5.0E-1D;
          else
            hi = lo;
        }

        advance = SplineInterpolator.mode == ap.b
          && TableLookup.values[min] < target;

        if (SplineInterpolator.mode == ap.a || advance)
          SplineInterpolator.processRange(task, hi, min, end);
        else
          SplineInterpolator.processValue(RenderTask.current(), hi, 0.0);
      }

      // Otherwise min moves on by one entry.
      if (SplineInterpolator.mode == ap.a || advance)
        min = end + 1;
      else
        min++;

      // The loop ends once min passes the last index.
      if (min > length - 1)
        return;
    }
  }
}
