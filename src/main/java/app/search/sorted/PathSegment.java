/*
 * Picks a movement target and walks a value table. When a view's position lies outside the
 * context, seekNearest samples up to five candidate positions and stores a better-ranked one in
 * the view's memory under TARGET, and the Entity overloads cast and delegate to it. fillFrom steps
 * through the static TableLookup.values array up to the buffer limit, grouping entries according
 * to the static SplineInterpolator mode, tolerance and interpolation settings, and reports each
 * group or point.
 */
package app.search.sorted;

import support.common.core.types.Mode;
import support.common.core.types.Phase;
import support.common.core.math.MathUtil;
import support.common.core.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.VoxelBox;

import app.curve9.TextSpan;

import app.curve10.SplineInterpolator;

import app.curve15.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Curves;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;
import app.render5.Vec3;

public class PathSegment extends RefreshableCache {
  private final float scale;
  private final int order;

  public PathSegment(float scale, int order) {
   super(ImmutableMap.of(Key.TARGET, DefaultValues.ABSENT));
   this.scale = scale;
   this.order = order;
  }

  public boolean intersects(Context context, LevelView view) {
   // True only when the view's current position is not contained in the context.
   return !context.contains(view.getPosition());
  }

  public void seekNearest(Context context, LevelView view, long time) {
   ForcedChunksSavedData data = context.getSavedData();
   int currentRank = data.rankOf(VoxelBox.of(view.getPosition()));
   Vec3 best = null;

   for (int attempt = 0; attempt < 5; attempt++) {
    // The scoring lambda negates depthOf, so a higher score means a smaller depth.
    Vec3 candidate = Curves.findPosition(view, 15, 7, par3Vec -> -context.depthOf(VoxelBox.of(par3Vec)));
    if (candidate != null) {
     int rank = data.rankOf(VoxelBox.of(new Vector3(candidate)));
     // A strictly lower rank ends the search at once. A later equal-rank candidate overwrites an
     // earlier one, and higher ranks are ignored.
     if (rank < currentRank) {
      best = candidate;
      break;
     }

     if (rank == currentRank) {
      best = candidate;
     }
    }
   }

   // If no attempt gave a lower or equal rank, the memory is left unchanged.
   if (best != null) {
    view.getMemory().set(Key.TARGET, new TextSpan(best, this.scale, this.order));
   }
  }

  @Override
  public boolean intersects(Context context, Entity entity) {
   // The cast throws ClassCastException if the entity is not a LevelView.
   return this.intersects(context, (LevelView)entity);
  }

  @Override
  public void seekNearest(Context context, Entity entity, long time) {
   this.seekNearest(context, (LevelView)entity, time);
  }

  @Override
  public void fillFrom(RenderTask task, CurveFitter2 fitter) {
   // Zero tolerance hands the whole task to SplineInterpolator.create and skips the table walk.
   if (SplineInterpolator.tolerance == 0.0) {
    SplineInterpolator.create(this, task);
    return;
   }

   int index = 0;
   int limit = RenderTask.getBufferLimit();
   double target = TableLookup.values[0];
   Profiler.start();

   while (true) {
    double previous = 0.0;
    double value;
    int last;
    if (SplineInterpolator.mode != Phase.NONE) {
     // The group runs from index to the last entry still below target, and previous sits tolerance
     // × 0.001 below target.
     previous = target - SplineInterpolator.tolerance * 0.001;
     last = index;
     // advance to the last entry that is still below the target
     while (last < limit - 1 && TableLookup.values[last + 1] < target) {
      last++;
     }

     value = target;
    } else {
     // Fixed groups of max(toInt(tolerance), 1) entries, so tolerance 3 at index 4 gives last 6.
     last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
     value = TableLookup.values[index];
     if (last < limit) {
      previous = TableLookup.values[last];
     }
    }

    int next;
    if (last >= limit) {
     // Past the limit, NONE moves beyond the group while other modes keep index unchanged.
     next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
    } else {
     if (SplineInterpolator.interpolation != Mode.KEEP) {
      if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
       // Averages the two bounds, so previous 2.0 and value 4.0 give 3.0.
       value = 0.5 * (previous + value);
      } else {
       value = previous;
      }
     }

     // In SURFACE mode, an index entry below target is reported as a whole group. Otherwise a
     // single point is reported and the walk advances by one.
     boolean behind = SplineInterpolator.mode == Phase.SURFACE && TableLookup.values[index] < target;
     if (SplineInterpolator.mode == Phase.NONE || behind) {
      SplineInterpolator.report(task, value, index, last);
      next = last + 1;
     } else {
      SplineInterpolator.reportAt(RenderTask.isEnabled(), value, 0.0);
      next = index + 1;
     }
    }

    index = next;
    // Stops once next passes the last valid slot, limit - 1.
    if (next > limit - 1) {
     return;
    }
   }
  }
}
