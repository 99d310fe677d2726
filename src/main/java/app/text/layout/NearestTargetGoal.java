/*
 * Works with a per-view cache keyed by CELL_POS: it tests whether the cached cell is close enough,
 * and on refresh it consumes that cell to link the view to a matching group. The entity callbacks
 * from the base class cast to LevelView and forward to isValidTarget and tickTargeting. fillFrom
 * walks TableLookup.values in runs, using the static settings of SplineInterpolator.
 */
package app.text.layout;

import lib.core.shared.config.Mode;
import lib.core.shared.config.Phase;
import lib.core.shared.math.MathUtil;
import lib.core.shared.Profiler;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

import app.curve21.Group;

import app.curve23.CellPos;

public class NearestTargetGoal extends RefreshableCache {
  public NearestTargetGoal() {
    // The map gives CELL_POS a default position in the base class.
    super(ImmutableMap.of(Key.CELL_POS, DefaultValues.DEFAULT_POS));
  }

  public boolean isValidTarget(Context context, LevelView view) {
    // This is true when the cached point lies within 2.0 of the view's position, and also for any
    // dead view.
    return view.cache().lookup(Key.CELL_POS).get().getPoint().isWithin(
        view.getPosition(), 2.0) || view.isDead();
  }

  public void tickTargeting(Context context, LevelView view, long ticks) {
    CellPos cellPos =
        view.cache().lookup(Key.CELL_POS).get();

    // The position moves to CELL_SNAPSHOT before the group check, so it is consumed even when the
    // group is not active or nothing matches.
    view.cache().remove(Key.CELL_POS);
    view.cache().put(Key.CELL_SNAPSHOT, cellPos);

    if (view.groups().getState() == Group.ACTIVE) {
      // Any step may yield nothing: a null entity slot, no nearby condition, or no entry whose
      // condition is the same object by ==. Only a full match links and attaches the view.
      Optional.ofNullable(context.getEntityIndex()
          .getAt(cellPos.getIndex()))
          .flatMap(ctx -> ctx.getSpatialIndex().findNear(cellPos.getPoint()))
          .flatMap(condition -> CodecUtil.ENTRIES.stream().filter(
              group -> group.getCondition() == condition).findFirst())
          .ifPresent(group -> {
            view.setLink(view.groups().getMember(group));
            view.attach(context);
          });
    }
  }

  @Override
  public boolean isUsable(Context context, Entity entity) {
    // The cast throws ClassCastException for any entity that is not a LevelView.
    return isValidTarget(context, (LevelView) entity);
  }

  @Override
  public void doRefresh(Context context, Entity entity, long ticks) {
    tickTargeting(context, (LevelView) entity, ticks);
  }

  @Override
  public void fillFrom(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance skips run splitting and hands the whole task to create.
    if (SplineInterpolator.tolerance == 0.0d) {
      SplineInterpolator.create(this, task);
      return;
    }

    final int length = RenderTask.getBufferLimit();

    final double first = TableLookup.values[0];

    Profiler.start();

    int offset = 0;
    while (true) {
      double bound = 0.0d;
      int x;
      double v0;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The bound sits just below the first table value, scaled by one thousandth of the
        // tolerance; for first 10.0 and tolerance 5.0 it is 9.995.
        bound = first - SplineInterpolator.tolerance * 0.001;
        x = offset;
        // extend the run while the following values stay below the first one
        while (x < length - 1 && TableLookup.values[x + 1] < first) {
          x ++;
        }
        v0 = first;
      } else {
        // Each run spans max(scaleIndex(tolerance), 1) entries; with width 3 and offset 0, x is 2
        // and bound is values[2].
        x = Math.max(MathUtil.scaleIndex(SplineInterpolator.tolerance), 1) + offset - 1;
        v0 = TableLookup.values[offset];
        if (x < length) {
          bound = TableLookup.values[x];
        }
      }

      boolean advance = false;
      if (x < length) {
        if (SplineInterpolator.kind != Mode.FIRST) {
          // FIRST keeps v0, LAST takes bound, and any other kind takes the midpoint; v0 2 and
          // bound 4 give 3.
          v0 = SplineInterpolator.kind != Mode.LAST ? 0.5d * (bound + v0) : bound;
        }

        advance = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[offset] < first;

        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, v0, offset, x);
        } else {
          // Otherwise a single value goes to the current task, and offset advances by just one.
          SplineInterpolator.emitValue(RenderTask.current(), v0, 0.0d);
        }
      }

      // The offset advances in the NONE mode or when advance is set; otherwise offset moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        offset = x + 1;
      } else {
        offset++;
      }
      // A run whose x passes the table end emits nothing, and offset x+1 ends the loop.
      if (offset > length - 1) {
        return;
      }
    }
  }
}
