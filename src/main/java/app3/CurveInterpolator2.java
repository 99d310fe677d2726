/*
 * Splits the samples in TableLookup.values, from index 0 up to the render buffer limit, into
 * segments. For each segment it derives a value and passes it to SplineInterpolator, either over
 * the index range or as a single output value. The static fields scale, mode and stage on
 * SplineInterpolator decide segment length, value blending and which call is made.
 */
package app3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveInterpolator2 {
  public void interpolateTrack(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the track to create, and the loop is never entered.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    m.a();
    while (true) {
      double next = 0.0;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != ap.a) {
        // For example, a scale of 500 puts next 0.5 below first.
        next = first - SplineInterpolator.scale * 0.001;
        // find the last sample before the current position
        index = start;
        while (index < limit - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // In mode ap.a a segment spans at least one sample: if d.a gives 3 and start is 4, end is
        // 6.
        index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < limit) {
          next = TableLookup.values[index];
        }
      }
      if (end >= limit) {
        index = 0;
      } else {
        // Stage ao.a keeps value, ao.c takes next, and any other stage averages them, so 2 and 4
        // give 3.
        if (SplineInterpolator.stage != ao.a) {
          if (SplineInterpolator.stage != ao.c) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        // Index now acts as a flag that selects the range call and the jump past end.
        if (SplineInterpolator.mode == ap.b && TableLookup.values[start] < first) {
          index = 1;
        } else {
          index = 0;
        }
        if (SplineInterpolator.mode == ap.a || index != 0) {
          SplineInterpolator.applyRange(task, value, start, end);
        } else {
          SplineInterpolator.applyValue(RenderTask.getOutput(), value, 0.0);
        }
      }
      // move on past the processed segment
      if (SplineInterpolator.mode == ap.a || index != 0) {
        start = end + 1;
      } else {
        start++;
      }
      // A limit of 0 or 1 ends the loop after one pass.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
