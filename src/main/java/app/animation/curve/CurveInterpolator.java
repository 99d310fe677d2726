/*
 * Builds a text span from an entity's channel source, and walks the shared table values to render
 * curve samples. doRefresh reads the source registered under the source key and registers a span
 * under the span key. doDerive reads only static state on SplineInterpolator and TableLookup, and
 * each pass renders either a range or a single point.
 */
package app.animation.curve;

import engine.base.TreeFeature.types.Mode;
import engine.base.TreeFeature.types.Phase;
import engine.base.TreeFeature.math.MathUtil;
import engine.base.TreeFeature.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.TextSpan;

import app.curve10.SplineInterpolator;

import app.text.layout.ChannelSource;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

public class CurveInterpolator extends RefreshableCache<Entity> {

  private static String[] names;

  private final float weight;
  private final int limit;

  /**
   * The map gives each key this cache uses its default value; weight and limit go into every span
   * built in doRefresh.
   */
  public CurveInterpolator(float weight, int limit) {
    super(ImmutableMap.of(Key.SPAN_KEY, DefaultValues.SPAN_DEFAULT, Key.SOURCE_KEY,
        DefaultValues.SOURCE_DEFAULT));
    this.weight = weight;
    this.limit = limit;
  }

  /**
   * Expects a ChannelSource already registered under the source key; the lookup result is
   * unwrapped with get and cast without a check.
   */
  @Override
  public void doRefresh(Context context, Entity source, long timePoint) {
    ActionRegistry actions = source.getActions();
    ChannelSource channels = (ChannelSource) actions.lookup(Key.SOURCE_KEY).get();
    actions.register(Key.SPAN_KEY, new TextSpan(channels, weight, limit));
  }

  @Override
  public void doDerive(RenderTask task, CurveFitter2 fitter) {
    // Without a position there is nothing to step through.
    if (SplineInterpolator.position == 0.0) {
      SplineInterpolator.renderDefault(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.sampleCount();
    double firstValue = TableLookup.values[0];
    Profiler.begin();

    // Each pass renders from start and then moves start on; the loop ends once start would pass
    // the last sample index.
    while (true) {
      double previous = 0.0;
      int index;
      double value;
      if (SplineInterpolator.phase != Phase.DISCRETE) {
        previous = firstValue - SplineInterpolator.position * 0.001;
        // Advance while the following entry is still below the first value.
        index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < firstValue) {
          index++;
        }
        value = firstValue;
      } else {
        // The position sets how many entries the range covers, at least one: with position 3.7 and
        // start 0, floor gives 3, so the range runs from 0 to 2.
        index = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + start - 1;
        value = TableLookup.values[start];
        if (index < count) {
          previous = TableLookup.values[index];
        }
      }
      int end = index;

      boolean ranged;
      // Only the discrete branch can reach past the table; such a pass renders nothing but still
      // advances.
      if (end >= count) {
        ranged = false;
      } else {
        if (SplineInterpolator.mode != Mode.KEEP) {
          if (SplineInterpolator.mode != Mode.REPLACE) {
            // Modes other than KEEP and REPLACE take the mean, so previous 2.0 and value 4.0 give
            // 3.0.
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        ranged = SplineInterpolator.phase == Phase.RANGE
            && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.phase == Phase.DISCRETE || ranged) {
          SplineInterpolator.renderRange(task, value, start, end);
        } else {
          SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
        }
      }

      int next;
      // Discrete or ranged passes move start past the rendered range; otherwise start moves on by
      // one entry.
      if (SplineInterpolator.phase == Phase.DISCRETE || ranged) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      // Start grows by at least one each pass, so with count 4 there are at most four passes.
      if (next > count - 1) {
        return;
      }
    }
  }
}
