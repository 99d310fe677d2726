/*
 * Lists one SegmentItem per CacheKey from SampleStore, ordered by each key's Scorer2 score, and
 * draws its background through model3. fitSegments walks TableLookup.values in runs starting at
 * index 0, choosing each run's end and value from SplineInterpolator's step, mode and filter. It
 * then either emits a segment for the run or a line, and stops once the start index passes limit -
 * 1.
 */
package app.curve9;

import engine.client.core.Profiler;
import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.util.MathUtil;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Comparator;
import java.util.Iterator;

import app.curve2.CacheKey;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Scorer2;

import app.curve8.Collections2;

import app.curve9.loader.SampleStore;

import app.curve10.SplineInterpolator;

import app.curve14.SegmentItem;

import app.curve15.RenderTask;

import app.curve17.BaseRenderer;

import app.animation.curve.GameContext;

import app7.PathBuilder;

public class Screen extends BaseRenderer<SegmentItem> {
  public final Scorer2 model3;
  
  public Screen(final Scorer2 model3, GameContext context) {
    super(context, model3.width, model3.height, 32, model3.height - 64, 10);
    this.model3 = model3;
    ObjectArrayList<CacheKey> entries = new ObjectArrayList<>(SampleStore.entries.iterator());
    // Sorting happens before any item is added, so items appear in ascending order of the
    // Comparable that Collections2.sortKey returns for each score.
    entries.sort(Comparator.<CacheKey, Comparable>comparing(key -> Collections2.sortKey(Scorer2.scoreOf(key), new Object [0])));
    for (Iterator<CacheKey> iterator = entries.iterator(); iterator.hasNext(); ) {
      CacheKey entry = iterator.next();
      addEntry(new SegmentItem(this, entry, null));
    }
  }
  
  @Override
  public void drawBackground(final PathBuilder matrices) {
    model3.render(matrices);
  }
  
  @Override
  public void fitSegments(final RenderTask task, final CurveFitter2 fitter) {
    // A zero step must end here.
    if (SplineInterpolator.step == 0d) {
      SplineInterpolator.emitEmpty(this, task);
      return;
    }
    int minX = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();
    // Walk the table in runs, emitting one segment per run.
    while (true) {
      double nextValue = 0d;
      double smoothedValue;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // With first = 10 and step = 500, nextValue is 10 - 0.5 = 9.5.
        nextValue = first - SplineInterpolator.step * 1e-3d;
        int bound = minX;
        // Extend the run while the following entry stays below the first table value, never past
        // index limit - 1.
        while (bound < limit - 1 && TableLookup.values[bound + 1] < first) {
          bound++;
        }
        smoothedValue = first;
        last = bound;
      } else {
        // The run spans floor(step) entries, at least one. With step = 2.7 and minX = 4, last = 2
        // + 4 - 1 = 5; with step = 0.4, last equals minX.
        last = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + minX - 1;
        smoothedValue = TableLookup.values[minX];
        if (last < limit) {
          nextValue = TableLookup.values[last];
        }
      }
      boolean advance = false;
      // A run ending at or past limit emits nothing, but minX still moves on, so the loop still
      // ends.
      if (last < limit) {
        // Pick the run value according to the filter mode.
        if (SplineInterpolator.filter != Mode.RAW) {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
            // Averages the run's start and end values: with 4 and 6 this gives 5.
            smoothedValue = 0.5 * (nextValue + smoothedValue);
          } else {
            smoothedValue = nextValue;
          }
        }
        // Only PARTIAL mode can advance, and only when the run's starting entry is below first.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[minX] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, smoothedValue, minX, last);
        } else {
          SplineInterpolator.emitLine(RenderTask.current(), smoothedValue, 0d);
        }
      }
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // Start the next run just after the current one; otherwise minX moves on by one entry.
        minX = last + 1;
      } else {
        minX++;
      }
      // Every pass raises minX by at least one, so this exit is always reached.
      if (minX > limit - 1) {
        return;
      }
    }
  }
}
