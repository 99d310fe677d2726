/*
 * Filters registry entries by item: the item found under PageKind.ITEM_KEY is located in the item
 * list, and the entry passes with the probability stored at that position in a weight array.
 * forWeights returns a Combinable that builds the sampler on demand. selectInto walks the buffered
 * TableLookup values in segments, steered by SplineInterpolator's static tolerance, mode and kind,
 * and makes one create call per segment.
 */
package app.cache.loader;

import TreeFeature.engine.core.mode.Mode;
import TreeFeature.engine.core.mode.Phase;
import TreeFeature.engine.core.math.MathUtil;
import TreeFeature.engine.core.Profiler;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SegmentSearchTask;
import app2.Enchantment;

import app3.SearchIndex;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve14.Key;

import app.curve15.RenderTask;

import app.search4.Combinable;

import app.curve17.Registry;
import app5.PageKind;

import app6.Cursor;

import app.curve23.Distances;

public class WeightedSampler implements ItemFilter {
  private static String[] labels;
  private final Enchantment items;
  private final float[] weights;

  private WeightedSampler(Enchantment items, float[] weights) {
    this.items = items;
    this.weights = weights;
  }

  @Override
  public SegmentSearchTask resolve() {
    return AdapterFactoryProvider.DEFAULT;
  }

  @Override
  public Set<Key<?>> getDependencies() {
    return ImmutableSet.of(PageKind.ITEM_KEY);
  }

  @Override
  public boolean test(Registry contents) {
    Cursor locator = contents.getValue(PageKind.ITEM_KEY);
    // An absent item falls back to index 0, so it uses the first weight.
    int index = locator == null ? 0 : Distances.indexOf(items, locator);
    // Indexes past the end reuse the last weight, e.g. index 5 with three weights reads
    // weights[2].
    float chance = weights[Math.min(index, weights.length - 1)];
    return contents.getRandom().nextFloat() < chance;
  }

  public static Combinable forWeights(Enchantment values, float... weights) {
    // Each call of the returned Combinable builds a new sampler holding the same items and the
    // same weights array.
    return () -> new WeightedSampler(values, weights);
  }

  public static Enchantment itemsOf(WeightedSampler sampler) {
    return sampler.items;
  }

  public static float[] weightsOf(WeightedSampler sampler) {
    return sampler.weights;
  }

  public WeightedSampler(Enchantment items, float[] weights, SearchIndex index) {
    this(items, weights);
  }

  public void selectInto(RenderTask task, final CurveFitter2 fitter) {
    // A tolerance of zero hands the whole task to one create call and skips the segment walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int i = 0;
    int limit = RenderTask.getBufferLimit();
    // Every segment is measured against the first buffered value.
    final double target = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double previous = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits just under the target, e.g. tolerance 5 gives target - 0.005.
        previous = target - SplineInterpolator.tolerance * 0.001;
        // advance to the last entry whose successor is still below the target
        end = i;
        while (end < limit - 1 && TableLookup.values[end + 1] < target) {
          end++;
        }
        value = target;
      } else {
        // Without a phase the segment spans floor(tolerance) entries, at least one, from i, e.g.
        // tolerance 3.7 at i=4 gives end 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
        value = TableLookup.values[i];
        // A segment ending at or past limit makes no create call, but the loop still advances.
        if (end < limit) {
          previous = TableLookup.values[end];
        }
      }
      boolean below = false;
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.LATEST) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Kinds other than LATEST and OCEAN_FLOOR average the two values, e.g. previous 2 and
            // value 4 give 3.
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < target;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.create(task, value, i, end);
        } else {
          // This branch passes the enabled flag and value rather than a start and end range.
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // without a phase, or when the start entry lies below the target, continue after the segment;
      // otherwise move on to the next entry
      int next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : i + 1;
      i = next;
      // Stops once i passes the last buffered entry, limit - 1.
      if (i > limit - 1) {
        return;
      }
    }
  }
}
