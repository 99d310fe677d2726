package app4;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve8.PathFinder;

import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.search4.EntityTags;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

import app.curve22.Mob;

public class LookupTable<E extends Mob> extends RefreshableCache {

  public LookupTable() {
    super(ImmutableMap.of(Key.TARGET, DefaultValues.DEFAULT));
  }

  @Override
  public void fillFrom(RenderTask task, Bounds2 bounds) {
    // A zero scale is handed to create instead.
    if(SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int i = 0;
    int limit = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[0];
    Profiler.start();
    do {
      double bound = 0.0D;
      double value;
      int l;
      if(SplineInterpolator.mode != Phase.NONE) {
        bound = threshold - SplineInterpolator.scale * 0.001D;
        l = i;
        // Stops at limit - 1 so that reading index l + 1 stays within the buffer limit.
        while(l < limit - 1 && TableLookup.values[l + 1] < threshold) {
          ++l;
        }
        value = threshold;
      } else {
        // In NONE mode the window spans scale values from i: scale 4 and i 0 give l = 3, and the
        // next pass starts at 4.
        l = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
        value = TableLookup.values[i];
        // If the window runs past the limit, bound stays 0 and the check below emits nothing for it.
        if(l < limit) {
          bound = TableLookup.values[l];
        }
      }

      boolean advance = false;
      if(l < limit) {
        if(SplineInterpolator.kind != Mode.DIRECT) {
          // OCEAN_FLOOR takes bound alone, other non-DIRECT kinds take the midpoint, and DIRECT keeps
          // value.
          value = SplineInterpolator.kind == Mode.OCEAN_FLOOR ? bound : 0.5D * (bound + value);
        }
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < threshold;
        if(SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emitRange(task, value, i, l);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
        }
      }

      // outside NONE mode the start index moves past the range after a partial match; otherwise i
      // moves on by one entry
      if(SplineInterpolator.mode == Phase.NONE || advance) {
        i = l + 1;
      } else {
        ++i;
      }
    } while(i <= limit - 1);
  }


  public void doRefresh(Context context, E mob, long time) {
    PathFinder.findById(mob, (Key<java.util.UUID>) Key.TARGET).ifPresent((target) -> {
      if(!target.isAlive() && (target.getType() != EntityType.PLAYER || context.getTags().hasTag(EntityTags.ACTIVE))) {
        mob.getActions().remove(Key.TARGET);
      }
    });
  }

  @Override
  public void doRefresh(Context context, Entity entity, long time) {
    // Unchecked cast: callers must pass an entity of type E.
    doRefresh(context, (E) entity, time);
  }

  private static String[] names;
}
