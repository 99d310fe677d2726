/*
 * Holds a weighted item that sorts by its weight, keeps a map from Vector3 keys to Marker values,
 * and leaves async fetching and refreshing to subclasses. The map is built once in the constructor
 * from the current GameContext bounds and an optional point, and lookups fall back to
 * CurveRenderer.INSTANCE. interpolate walks the shared TableLookup.values array in groups chosen
 * by the static SplineInterpolator settings, adding a segment or a point at each step.
 */
package app.sampling;

import lib.shared.common.Profiler;
import lib.shared.common.model.Mode;
import lib.shared.common.model.Phase;
import lib.shared.common.math.MathUtil;

import com.google.common.primitives.Doubles;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.Context31;

import app.curve10.SplineInterpolator;

import results.Result5;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.PageTable;

import app.animation.curve.GameContext;

import app7.Marker;

import app.render7.CurveRenderer;

import app.curve22.Sampler;

public abstract class WeightedItem implements Comparable {

  public final double weight;
  /**
   * Both constructors create this flag as false.
   */
  public final AtomicBoolean started;
  public final Context31 host;
  public Map<Vector3, Marker> attributes;

  public WeightedItem(Context31 host, double weight) {
    this(host, (Point2) null, weight);
  }

  public WeightedItem(Context31 host, Point2 point, double weight) {
    this.host = host;
    this.started = new AtomicBoolean();
    this.weight = weight;

    // Without a point the map is the immutable empty map, so every getAttribute call returns the
    // default marker.
    if (point != null) {
      this.attributes = Sampler.createLookup(GameContext.getCurrent().bounds, point);
    } else {
      this.attributes = Collections.emptyMap();
    }
  }

  public abstract CompletableFuture<Result5> fetchAsync(PageTable table);

  public abstract void refresh();

  /**
   * Doubles.compare sorts NaN above every other weight and -0.0 below 0.0.
   */
  public int compareTo(final WeightedItem o) {
    return Doubles.compare(weight, o.weight);
  }

  public Marker getAttribute(final Vector3 vector3) {
    return attributes.getOrDefault(vector3, CurveRenderer.INSTANCE);
  }

  @Override
  public int compareTo(Object o) {
    return compareTo((WeightedItem) o);
  }

  public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the grouping
    // loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int from = 0;
    final int count = RenderTask.sampleCount();
    final double first = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double bound = 0.0;
      int to;
      double value;

      // The group starting at from ends either at a threshold or after a fixed number of samples.
      if (SplineInterpolator.mode != Phase.NONE) {
        bound = first - SplineInterpolator.tolerance * 0.001;
        to = from;
        while (to < count - 1 && TableLookup.values[to + 1] < first) {
          to++;
        }
        value = first;
      } else {
        // This builds fixed-size groups: a tolerance that rounds to 3, starting at index 0, gives
        // to = 2, and the next group covers samples 3 to 5.
        to = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + from - 1;
        value = TableLookup.values[from];
        if (to < count) {
          bound = TableLookup.values[to];
        }
      }

      boolean advance;
      // A group that runs past the end adds nothing: with count 7 and size 3, sample 6 is never
      // added, and from jumps to 9, which ends the loop.
      if (to >= count) {
        advance = false;
      } else {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.LOWER) {
            value = bound;
          } else {
            value = 0.5 * (bound + value);
          }
        }

        advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[from] < first;

        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.addSegment(task, value, from, to);
        } else {
          SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
        }
      }

      // A segment uses up its whole group, while a single point moves forward by only one sample.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        from = to + 1;
      } else {
        from++;
      }

      if (from > count - 1) {
        return;
      }
    }
  }
}
