/*
 * Looks up a WeightedPool in its registry by key and delegates size, visitor registration and
 * copying to it, giving 0, no action or EntryResult.EMPTY when none is found. resolveSegment walks
 * TableLookup.values up to the render buffer limit and groups samples into runs by
 * SplineInterpolator's mode, scale and valueMode, emitting each run as a segment or a single
 * value.
 */
package app4;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Section.Visitor;

import app.curve9.WeightedPool;

import app.curve10.SplineInterpolator;

import app.aim.CurveType;

import app4.Partition.RenderTask;
import app.search3.ModeScope.Ranked;

import app.search4.EntryResult;

import navigation.Registry;

import app6.PoolItem;

import app.curve22.Input;

public class LayoutNode implements Ranked {

  public final Input key;
  public final PoolItem metrics;
  public final Registry registry;

  public LayoutNode(Registry p, Input k, PoolItem m) {

    registry = p;
    key = k;
    metrics = m;
  }

  @Override
  public int size() {

    // The pool is looked up again on every call, so nothing is cached between calls.
    WeightedPool j = (WeightedPool) (Registry.find(registry).get(key));

    return j != null
        ? j.size()
        : 0;
  }

  public PoolItem scaledCopy() {

    WeightedPool j = (WeightedPool) (Registry.find(registry).get(key));

    if (j != null) {

      PoolItem item = j.scaledCopy();

      // Width and height are products, e.g. pool width 2 and metrics width 3 give 6; the copy is
      // active if either side is.
      return
      new PoolItem(
        item.getName().toString(),
        item.getWidth() * metrics.getWidth(),
        item.getHeight() * metrics.getHeight(),
        metrics.size(),
        CurveType.DEFAULT,
        item.isActive() ||
        metrics.isActive(),
        item.getOrder(),
        item.getPriority());
    }

    return EntryResult.EMPTY;
  }

  @Override
  public void add(Visitor v) {

    WeightedPool j = (WeightedPool) (Registry.find(registry).get(key));

    if (j != null) {
      j.add(v);
    }
  }

  @Override
  public Object peek() {
    return scaledCopy();
  }

  public void resolveSegment(RenderTask task, CurveFitter2 fitter) {

    // A zero scale skips the sample walk and hands the whole task to SplineInterpolator.create.
    if (SplineInterpolator.scale == 0.0) {

      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.getBufferLimit();

    double base = TableLookup.values[0];

    Profiler.start();

    do {

      double next = 0.0;
      int end;
      double value;

      if (SplineInterpolator.mode != Phase.NONE) {

        // In a phased mode, next is base lowered by scale thousandths, e.g. base 10 and scale 50
        // give 9.95.
        next = base - SplineInterpolator.scale * 0.001;

        // extend the run while the following samples stay below the base value
        end = start;
        while (end < count - 1
            && TableLookup.values[end + 1] < base) {
          end++;
        }

        value = base;
      }
      else {

        // The run spans toIndex(scale) samples, at least 1, so a length of 3 from start 4 ends at
        // 6.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;

        value = TableLookup.values[start];

        if (end < count) {
          next = TableLookup.values[end];
        }
      }

      boolean matched = false;

      // A run ending past the buffer emits nothing, but start still advances below.
      if (end < count) {

        if (SplineInterpolator.valueMode != Mode.CURRENT) {

          if (SplineInterpolator.valueMode != Mode.NEXT) {
            // Any other valueMode averages the two, e.g. 4 and 6 give 5.
            value = 0.5 * (next + value);
          }
          else {
            value = next;
          }
        }

        matched = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < base;

        if (SplineInterpolator.mode == Phase.NONE || matched) {
          SplineInterpolator.addSegment(task, value, start, end);
        }
        else {
          SplineInterpolator.addValue(RenderTask.current(), value, 0.0);
        }
      }

      // An emitted segment is skipped past whole; otherwise start moves by one sample, so runs
      // overlap.
      if (SplineInterpolator.mode == Phase.NONE || matched) {
        start = end + 1;
      }
      else {
        start++;
      }
    } while (start <= count - 1);
  }
}
