/*
 * Pairs a block entity factory with an immutable set of target blocks, and can turn the pair into
 * a binding for a given type. The fit loop walks the shared TableLookup.values table and is
 * steered entirely by static state on SplineInterpolator: step, phase and mode. A step of zero
 * hands the whole job to SplineInterpolator.create.
 */
package app.render2;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;

import java.util.Set;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Block;

import app7.Binding;

/**
 * Pairs a block entity factory with the set of blocks it is bound to.
 */
public final class BindingGroup<T extends BlockEntity> {
  private static String[] tags;

  private final Supplier<? extends T> factory;

  private final Set<Block> targets;

  private BindingGroup(Supplier<? extends T> factory, Set<Block> targets) {
    this.factory = factory;
    this.targets = targets;
  }

  public static <T extends BlockEntity> BindingGroup<T> of(Supplier<? extends T> factory,
      Block... blocks) {
    // ImmutableSet.copyOf drops duplicate blocks and rejects null elements, and later writes to
    // the blocks array do not reach targets.
    return new BindingGroup<>(factory, ImmutableSet.copyOf(blocks));
  }

  public static Set targetsOf(BindingGroup group) {
    return group.targets;
  }

  /**
   * Creates a binding of this group's factory and target blocks for the given type.
   */
  public Binding<T> bind(Type<?> type) {
    return new Binding<>(factory, targets, type);
  }

  public void fit(RenderTask task, CurveFitter2 fitter) {
    // Each later pass starts at the entry after the fitted range, or one entry on, and the method
    // returns once that index passes the last table entry.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.sampleCount();
    double first = TableLookup.values[0];
    Profiler.start();
    while (true) {
      double previous = 0.0;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.FIXED_STEP) {
        previous = first - SplineInterpolator.step * 0.001;
        end = start;
        // move forward while the next table entry is still below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The fixed-step window covers floor(step) entries, at least one; with step 3.7 and start
        // 4, end is 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          previous = TableLookup.values[end];
        }
      }
      boolean advance;
      if (end >= count) {
        advance = false;
      } else {
        if (SplineInterpolator.mode != Mode.DIRECT) {
          if (SplineInterpolator.mode != Mode.PREVIOUS) {
            // Any mode other than DIRECT or PREVIOUS takes the midpoint; previous 2.0 and value
            // 4.0 give 3.0.
            value = 0.5 * (previous + value);
          } else {
            value = previous;
          }
        }
        // Advancing needs the ADVANCING phase and a start entry below the first table entry.
        advance = SplineInterpolator.phase == Phase.ADVANCING && TableLookup.values[start] < first;
        if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
          SplineInterpolator.fitRange(task, value, start, end);
        } else {
          SplineInterpolator.fitValue(RenderTask.current(), value, 0.0);
        }
      }
      // continue after the fitted range; otherwise start moves on by one entry
      int next = SplineInterpolator.phase == Phase.FIXED_STEP || advance ? end + 1 : start + 1;
      // With count 5 and end 4, next is 5, so the loop returns; a window past the table end also
      // lands here.
      if (next > count - 1) {
        return;
      }
      start = next;
    }
  }
}
