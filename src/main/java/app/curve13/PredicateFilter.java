/*
 * Decides whether a page item is usable from an entity taken from the item or from its store,
 * clears that stored entity on refresh, and walks the shared sample array to emit values into a
 * render task. fillFrom reads step, mode and filter from static Interpolator fields and moves a
 * begin index forward until it passes the buffer limit.
 */
package app.curve13;

import lib.core.util.Profiler;
import lib.core.util.mode.Mode;
import lib.core.util.mode.Phase;
import lib.core.util.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.function.BiPredicate;

import app.animation.curve.PageItem;
import app.curve10.Interpolator;
import app.curve15.RenderTask;
import app.curve16.Key2;
import app.curve16.Level3;
import app.curve3.Samples;
import app.curve5.Bounds2;
import app.render5.AbstractCache;
import app.search.sorted.Defaults;
import app10.Entity;

public class PredicateFilter<E extends PageItem, T extends Entity>
		extends AbstractCache<E> {

  private static String[] lookupNames;

  private final int flags;
  private final BiPredicate<E, Entity> predicate;

  public PredicateFilter(int flags,
      BiPredicate<E, Entity> predicate) {
    super(ImmutableMap.of(Key2.KEY, Defaults.DEFAULT));
    this.flags = flags;
    this.predicate = predicate;
  }

  @Override
  public boolean isUsable(Level3 context, E item) {
    Entity parent = (Entity) item.getEntity();
    Entity entity = (Entity) item.getStore()
        .find(Key2.KEY)
        .orElse(null);
    // With neither entity present the item is unusable; otherwise the item's own entity replaces
    // the stored one.
    if (parent == null && entity == null) {
      return false;
    }
    if (parent != null) {
      entity = parent;
    }
    // Items failing isAccepted are usable without consulting the predicate; only accepted items
    // must also pass it.
    return !isAccepted(item, entity)
        || predicate.test(item, entity);
  }
  
  private boolean isAccepted(E item, Entity entity) {
    return entity.isActive()
        && entity.matches(item, flags)
        && entity.kind == item.kind;
  }

  @Override
  public void doRefresh(Level3 context, E item,
      long timestamp) {
    item.reset();
    // After removal, the next isUsable call can only use item.getEntity().
    item.getStore().remove(Key2.KEY);
  }

  @Override
  public void fillFrom(RenderTask task,
      Bounds2 bounds) {
    // A zero step emits through the whole-task overload and skips the loop.
    if (Interpolator.step == 0.0) {
      Interpolator.emit(this, task);
      return;
    }
    int begin = 0;
    final int end = RenderTask.getBufferLimit();
    final double boundValue = Samples.POINTS[0];
    Profiler.begin();
    while (true) {
      double previous = 0.0;
      int last;
      double data;
      if (Interpolator.mode != Phase.NONE) {
        // previous sits just below the bound, offset by a thousandth of the step.
        previous = boundValue - Interpolator.step * 0.001;
        // advance to the last sample still below the bound
        last = begin;
        while (last < end - 1
            && Samples.POINTS[last + 1] < boundValue) {
          last++;
        }
        data = boundValue;
      } else {
        // The window holds at least one sample; with toIndex giving 3 and begin 0, last is 2.
        last = Math.max(MathUtil.toIndex(Interpolator.step), 1)
            + begin - 1;
        data = Samples.POINTS[begin];
        if (last < end) {
          previous = Samples.POINTS[last];
        }
      }
      int next;
      if (last >= end) {
        next = Interpolator.mode == Phase.NONE
            ? last + 1
            : begin;
      } else {
        // OCEAN_FLOOR keeps data, PREVIOUS takes previous, other filters average them: previous 2
        // and data 4 give 3.
        if (Interpolator.filter != Mode.OCEAN_FLOOR) {
          if (Interpolator.filter == Mode.PREVIOUS) {
            data = previous;
          } else {
            data = 0.5 * (previous + data);
          }
        }
        boolean partial = Interpolator.mode == Phase.PARTIAL
            && Samples.POINTS[begin] < boundValue;
        // Range emission jumps past the window; single-value emission advances one sample.
        if (Interpolator.mode == Phase.NONE || partial) {
          Interpolator.emit(task, data, begin, last);
          next = last + 1;
        } else {
          Interpolator.emit(RenderTask.current(), data, 0.0);
          next = begin + 1;
        }
      }
      begin = next;
      // The loop ends once next passes the last buffer index, end - 1.
      if (next > end - 1) {
        return;
      }
    }
  }
}
