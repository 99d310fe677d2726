/*
 * Defines a block whose axis property starts at Y, is set from the placing context's facing, and
 * has two of its values exchanged under some rotations. Its update pass walks the shared strength
 * table in windows, filters each window's value and emits a range or a point through the
 * interpolator's static state; a zero scale sets the interpolator up instead.
 */
package app.curve8;

import app.shared.core.Profiler;
import app.shared.core.mode.Mode;
import app.shared.core.mode.Phase;
import app.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.curve12.Blocks3;

import app.render3.Axis;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.CurveInterpolator;

import app.animation.curve.Block;

import app.render6.Kind;
import app7.PathNavigator;

public class Transition extends Block {
  private static String[] labels;
  /**
   * The only property registered for this block's states.
   */
  public static final Key<Axis> key = Blocks3.DEFAULT;

  public Transition(final TextStyle config) {
    super(config);
    this.setDefaultState(this.getStateDefinition().with(key, Axis.Y));
  }

  @Override
  public BlockState transition(final BlockState state, final Kind rotation) {
    // Only rotation kinds mapped to 1 or 2 can change the state; every other kind returns it
    // unchanged.
    switch (CurveInterpolator.kindMap[rotation.ordinal()]) {
      case 1:
      case 2:
        // Quarter turns swap the X and Z axes
        switch (CurveInterpolator.axisMap[state.getValue(key).ordinal()]) {
          case 1:
            return state.with(key, Axis.Z);
          case 2:
            return state.with(key, Axis.X);
          default:
            return state;
        }
      default:
        return state;
    }
  }

  @Override
  public void setItems(final StateBuilder<Block, BlockState> factory) {
    // Because & binds tighter than |, the size is (8 & 4) | 1 = 1, so the array holds just the
    // axis key.
    final PropertyDefinition[] array = new PropertyDefinition[0x8 & 0x4 | 0x1];
    array[0] = key;
    factory.register(array);
  }

  @Override
  public BlockState resolve(final PathNavigator ctx) {
    return this.getStateDefinition().with(key, ctx.getHorizontalDirection().getOpposite());
  }

  @Override
  public void update(final RenderTask task, final CurveFitter2 fitter) {
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    final int count = RenderTask.count();
    // Every phased window is compared against the table's first entry, read once before the loop.
    final double first = TableLookup.STRENGTH_VALUE[0];
    Profiler.begin();
    while (true) {
      double previous = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        previous = first - SplineInterpolator.scale * 0.001;
        end = start;
        // Skip ahead while the following entries stay below the first one
        while (end < count - 1 && TableLookup.STRENGTH_VALUE[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // Unphased windows span floor(scale) entries, at least one: scale 2.7 and count 5 give
        // windows 0-1, 2-3 and 4-5, and the last is dropped because its end reaches count.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.STRENGTH_VALUE[start];
        if (end < count) {
          previous = TableLookup.STRENGTH_VALUE[end];
        }
      }
      boolean advance = false;
      // Phased windows end at most at count - 1, so only an unphased window can skip output here.
      if (end < count) {
        // SURFACE keeps the value, LAST takes the window's previous value, and any other filter
        // takes the midpoint of the two.
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.LAST) {
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.STRENGTH_VALUE[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.createRange(task, value, start, end);
        } else {
          SplineInterpolator.createPoint(task.getTarget(), value, 0.0);
        }
      }
      // Range output moves start past the window; otherwise start moves on by one entry.
      final int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
      start = next;
      // The walk stops once the next start passes the last entry.
      if (next > count - 1) {
        return;
      }
    }
  }
}
