package app.curve15;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Query;

import app.render2.ApiClient;

import app.search4.Bitmap;

import app.curve22.Point7;

/**
 * Lookup service for client items, keyed by point.
 */
public class ItemIndex implements AutoCloseable {
  private static String[] tokens;
  private final Map<Point7, ApiClient> itemsByKey;

  public ItemIndex(Collection<ApiClient> nodes) {
    // toMap throws IllegalStateException if two clients share a key.
    this.itemsByKey = nodes.stream().collect(Collectors.toMap(ApiClient::getKey, Function.identity()));
  }

  public ApiClient find(Point7 key) {
    return itemsByKey.get(key);
  }

  public Bitmap summarize(Query query) {
    final ApiClient node = itemsByKey.get(query.getItemKey());
    return node.render(query.getLimit());
  }

  @Override
  public void close() {
    // Every client is released before the map is emptied.
    itemsByKey.values().forEach(ApiClient::release);
    itemsByKey.clear();
  }

  public void layout(final RenderTask task, final CurveFitter2 fitter) {
    // A zero step hands the whole layout to SplineInterpolator.create.
    if (SplineInterpolator.step == 0d) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int end = RenderTask.getBufferLimit();

    final double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double target = 0d;
      double value;
      int index;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The target sits step thousandths below first; step 250 puts it 0.25 under.
        target = first - SplineInterpolator.step * 0.001;
        index = start;
        // last entry of this run that is still below first
        while (index < end - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        value = first;
      } else {
        // A run spans floor(step) entries from start; step 3.7 with start 10 makes index 12.
        index = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        if (index < end) {
          target = TableLookup.values[index];
        }
      }

      // without a phase every run moves on; otherwise only emitted ranges do
      boolean advance = SplineInterpolator.mode == Phase.NONE;
      // An index past the buffer emits nothing, but without a phase start still moves beyond end
      // and the loop stops.
      if (index < end) {
        // START keeps the run's start value, END takes the target, and anything else uses their
        // midpoint (target 4, value 2 gives 3).
        if (SplineInterpolator.sampling != Mode.START) {
          if (SplineInterpolator.sampling == Mode.END) {
            value = target;
          } else {
            value = 0.5 * (target + value);
          }
        }
        final boolean ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
        if (advance || ranged) {
          SplineInterpolator.emitRange(task, value, start, index);
          advance = true;
        } else {
          SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0d);
        }
      }
      // A handled range moves start past it; otherwise start moves on by one entry.
      if (advance) {
        start = index + 1;
      } else {
        start++;
      }
      if (start > end - 1) {
        return;
      }
    }
  }
}
