/*
 * Walks TableLookup.values up to the RenderTask buffer limit, splitting them into ranges and
 * handing each range's level to SplineInterpolator.create, unless the interpolator's scale is
 * zero, in which case the whole task is delegated at once. The interpolator's static mode and kind
 * choose how ranges are found and how their level is picked. Visiting forwards a wrapped action to
 * the composite tree's children.
 */
package app.aim;

import lib.base.core.Profiler;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;

import java.util.function.Consumer;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.render4.Accumulator;

import app.text.layout.CompositeFunction;
import app.curve15.RenderTask;

import app.curve17.Registry;

import app6.Cursor;

import app.render6.AbstractCurveMapper;

public class TreeVisitor extends AbstractCurveMapper {

  /**
   * The same object given to the superclass constructor; visit walks its children.
   */
  public final CompositeFunction tree;
  
  public TreeVisitor(CompositeFunction tree) {
    super(tree);
    this.tree = tree;
  }

  @Override
  public void interpolate(RenderTask task, Bounds2 bounds) {
    // A zero scale skips the table walk entirely and lets the interpolator handle the task.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int end = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double threshold = 0.0;
      int index;
      double level;
      if (SplineInterpolator.mode != Phase.NONE) {
        threshold = first - SplineInterpolator.scale * 0.001;
        // advance while the following values stay below the first one
        index = start;
        while (index < end - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        level = first;
      } else {
        // The max with 1 keeps index at or after start, so each pass moves forward; e.g. toIndex
        // giving 4 at start 0 yields index 3, covering entries 0 to 3, and the next start is 4.
        index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
        level = TableLookup.values[start];
        if (index < end) {
          threshold = TableLookup.values[index];
        }
      }
      boolean below = false;
      if (index < end) {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // Neither START nor END takes the midpoint, e.g. threshold 2 and level 4 give 3.
            level = 0.5 * (threshold + level);
          } else {
            level = threshold;
          }
        }
        // At start 0 this is false, since values[0] is not below itself.
        below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.create(task, level, start, index);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
        }
      }
      // the start moves past the range when a segment was emitted for it; otherwise start moves on
      // by one entry
      if (SplineInterpolator.mode == Phase.NONE || below) {
        start = index + 1;
      } else {
        start++;
      }
      // The walk stops once start passes the last entry before the buffer limit.
      if (start > end - 1) {
        return;
      }
    }
  }

  @Override
  public void visit(Consumer<Cursor> action, Registry registrar) {
    // The action is bound to the tree's combiner and the registrar before the children are
    // visited.
    tree.visitChildren(
        Accumulator.bindConsumer(CompositeFunction.getCombiner(tree), action, registrar), registrar);
  }
}
