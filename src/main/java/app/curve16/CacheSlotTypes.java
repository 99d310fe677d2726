/*
 * Places curve segments for a category that supplies one regular and one extra BasicStroke2 entry
 * and builds entries through the EntitySpawner constructor. placeSegment either hands the whole
 * task to SplineInterpolator.create or walks TableLookup.values in windows. Each window is then
 * placed as a range or as a flat value, depending on SplineInterpolator's mode and blend settings.
 */
package app.curve16;

import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;
import base.common.core.Profiler;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.List;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app2.ChunkFactory;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import graphics.curve15.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;

import app.render7.EntitySpawner;

public class CacheSlotTypes extends Category<CurveCodec> {

  /**
   * getEntries returns this list as is, so every instance and caller shares this one mutable list.
   */
  private static final List<BasicStroke2> entries = Lists.newArrayList(
    new BasicStroke2(EntityType.FIRST, 1, 1, 1)
  );

  private static final List<BasicStroke2> extraEntries = Lists.newArrayList(
    new BasicStroke2(EntityType.SECOND, 1, 1, 1)
  );

  public CacheSlotTypes(Codec<CurveCodec> minSurfaceCodec) {
    super(minSurfaceCodec);
  }

  @Override
  public ChunkFactory<CurveCodec> getEntryFactory() {
    return EntitySpawner::new;
  }

  @Override
  public List<BasicStroke2> getEntries() {
    return entries;
  }

  @Override
  public List<BasicStroke2> getExtraEntries() {
    return extraEntries;
  }

  @Override
  public void placeSegment(RenderTask task, CurveFitter2 fitter) {
    // A zero offset sends the whole task to SplineInterpolator.create and skips the windowed walk.
    if (SplineInterpolator.DEPLOYMENT_OFF == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table value acts as the reference; outside NONE mode, a window keeps growing while
    // the following entries stay below it.
    double reference = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double other = 0.0;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        other = reference - SplineInterpolator.DEPLOYMENT_OFF * 0.001;
        end = start;
        // advance while the next table entry is still below the reference value
        while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        value = reference;
      } else {
        // Fixed-width window of max(toInt(offset), 1) entries: if toInt gives 3 and start is 4,
        // then end is 6, value is values[4] and other is values[6].
        end = Math.max(MathUtil.toInt(SplineInterpolator.DEPLOYMENT_OFF), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          other = TableLookup.values[end];
        }
      }

      boolean matched = false;
      // A window running past the limit places nothing, and in NONE mode end + 1 then exceeds
      // limit - 1, so the method returns.
      if (end < limit) {
        // START keeps value, OCEAN_FLOOR takes other, and any other blend averages the two, so 2.0
        // and 4.0 give 3.0.
        if (SplineInterpolator.blend != Mode.START) {
          if (SplineInterpolator.blend != Mode.OCEAN_FLOOR) {
            value = 0.5 * (other + value);
          } else {
            value = other;
          }
        }
        // A match is only possible in LINEAR mode, when the window's first entry lies below the
        // reference.
        matched = SplineInterpolator.mode == Phase.LINEAR && TableLookup.values[start] < reference;
        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.placeRange(task, value, start, end);
        } else {
          SplineInterpolator.placeFlat(RenderTask.getCurrent(), value, 0.0);
        }
      }

      // without a match outside NONE mode, start moves on by one entry
      int next = (SplineInterpolator.mode == Phase.NONE || matched) ? end + 1 : start + 1;
      start = next;
      if (next > limit - 1) {
        return;
      }
    }
  }
}
