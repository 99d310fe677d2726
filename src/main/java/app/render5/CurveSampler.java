/*
 * Samples the shared TableLookup.values table in interpolate, splitting its first
 * RenderTask.getSampleCount() entries into ranges and sending one value per range to
 * SplineInterpolator for plotting. Grouping, value choice and plotting call all depend on
 * SplineInterpolator's static tolerance, mode and kind, which must be set before interpolate runs.
 */
package app.render5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.AbstractSolver;

import app.curve18.FacingShapeBlock;

import app6.Flag;

import app.curve21.CropBlock;

public class CurveSampler extends AbstractSolver
{
  private static String[] labels;

  public CurveSampler(TextStyle style)
  {
    super(style);
  }

  @Override
  public CropBlock getEstimate()
  {
    return (CropBlock)Flag.CROP_BLOCK;
  }

  @Override
  public FacingShapeBlock getCursor()
  {
    return (FacingShapeBlock)Flag.FACING_BLOCK;
  }

  @Override
  public void interpolate(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole task to SplineInterpolator.create instead of sampling.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getSampleCount();
    double first = TableLookup.values[0];
    m.a();
    for (;;) {
      double next = 0.0D;
      int index;
      double value;
      int end;
      if (SplineInterpolator.mode != ap.a) {
        next = first - SplineInterpolator.tolerance * 0.001D;
        index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
        end = index;
      } else {
        // Range length is the result of d.a, clamped to at least 1; with a result of 3 and start
        // 0, end is 2.
        index = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if (index < count) {
          next = TableLookup.values[index];
        }
      }
      // A range that runs past the last sample plots nothing, and index, reused as a flag, is
      // cleared.
      if (end >= count) {
        index = 0;
      } else {
        if (SplineInterpolator.kind != ao.a) {
          if (SplineInterpolator.kind != ao.c) {
            // Any kind other than ao.a and ao.c plots the midpoint, so next 4 and value 2 give 3.
            value = 0.5D * (next + value);
          } else {
            value = next;
          }
        }
        // The flag is set only in mode ap.b when the entry at start lies below first.
        if (SplineInterpolator.mode != ap.b || !(TableLookup.values[start] < first)) {
          index = 0;
        } else {
          index = 1;
        }
        if (SplineInterpolator.mode == ap.a || index != 0) {
          SplineInterpolator.plotRange(task, value, start, end);
        } else {
          SplineInterpolator.plotValue(RenderTask.getCurrent(), value, 0.0D);
        }
      }
      // move past the current range; otherwise the start moves on by one entry
      if (SplineInterpolator.mode == ap.a || index != 0) {
        start = end + 1;
      } else {
        start++;
      }
      if (start > count - 1) {
        return;
      }
    }
  }
}
