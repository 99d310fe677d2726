/*
 * Renders a mob's progress from a sample table and gates its activity on a Level2 holder. It is
 * active only after the level completes, and then on one check in ten. On reset, the holder's
 * flags are cleared. render walks TableLookup.table in segments, and SplineInterpolator's index
 * and blend modes pick each segment's end and the value drawn.
 */
package app.search3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.ProgressTracker;

import app.curve15.RenderTask;

import app.render7.Level2;

import app.curve22.Mob;

public class PathMover extends ProgressTracker {

  public PathMover(Mob mob) {
    super(mob, 6, Level2.getIndex());
    getMoveFlags(EnumSet.of(MoveFlag.DEFAULT));
  }

  @Override
  public boolean isFinished() {
    return ((Level2) holder).isComplete() && super.isFinished();
  }

  @Override
  public boolean isActive() {
    Level2 level = (Level2) holder;
    // Short-circuiting means no random number is drawn until the level completes; nextInt(10)
    // yields 0 to 9, so the roll passes one time in ten.
    return level.isComplete()
      && Level2.getRandom(level).nextInt(10) == 0
      && super.isActive();
  }

  @Override
  public void reset() {
    super.reset();
    holder.setFlags(0);
  }

  @Override
  public void render(RenderTask task, CurveFitter2 fitter) {
    // At zero tolerance the table walk is skipped and SplineInterpolator.create does all
    // rendering.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.getBufferLimit();
    double start = TableLookup.table[0];
    m.a();
    // Walks the sample table segment by segment, rendering each segment.
    while (true) {
      double next = 0.0;
      double value;
      int last;
      if (SplineInterpolator.indexMode != ap.a) {
        next = start - SplineInterpolator.tolerance * 0.001;
        last = index;
        // start never changes, so last stops before the first later entry that is not below start.
        while (last < count - 1 && TableLookup.table[last + 1] < start) {
          last++;
        }
        value = start;
      } else {
        // The segment spans max(d.a(tolerance), 1) entries; for example, 3 at index 4 gives last =
        // 6.
        last = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.table[index];
        if (last < count) {
          next = TableLookup.table[last];
        }
      }
      boolean ranged = false;
      if (last < count) {
        // ao.a keeps value, ao.c takes next, and any other mode takes their midpoint.
        if (SplineInterpolator.blendMode != ao.a) {
          if (SplineInterpolator.blendMode != ao.c) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        ranged = SplineInterpolator.indexMode == ap.b && TableLookup.table[index] < start;
        if (SplineInterpolator.indexMode == ap.a || ranged) {
          SplineInterpolator.renderRange(task, value, index, last);
        } else {
          SplineInterpolator.renderAt(RenderTask.getCurrent(), value, 0.0);
        }
      }
      // The index moves past the segment only in ap.a mode or after a ranged render, else by one.
      index = SplineInterpolator.indexMode != ap.a && !ranged ? index + 1 : last + 1;
      // Stops once index passes the last slot, count - 1.
      if (index > count - 1) {
        return;
      }
    }
  }
}
