/*
 * Supplies one two-state key list for both the primary and secondary keys, plus a separate
 * fallback state, all built once in the static block. buildSurface walks TableLookup.values from
 * index 0 to the buffer limit in runs, and filling a run or emitting one point per entry depends
 * on SplineInterpolator's static tolerance, mode and kind.
 */
package app;

import shared.engine.core.Profiler;
import shared.engine.core.settings.Mode;
import shared.engine.core.settings.Phase;
import shared.engine.core.math.MathUtil;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.AbstractSeededGenerator;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app6.Flag;

import app7.Blocks;

public class CursorSearchFeature extends AbstractSeededGenerator
{
  private static final BlockState firstHolder;
  private static final BlockState secondHolder;
  private static final BlockState defaultHolder;
  /**
   * The same instance is returned by both key getters.
   */
  private static final ImmutableList<BlockState> holders;

  public CursorSearchFeature(final Codec<Blocks> codec) {
    super(codec);
  }
  
  @Override
  public ImmutableList<BlockState> getPrimaryKeys() {
    return CursorSearchFeature.holders;
  }
  
  @Override
  public ImmutableList<BlockState> getSecondaryKeys() {
    return CursorSearchFeature.holders;
  }
  
  @Override
  public BlockState getFallbackKey() {
    return CursorSearchFeature.defaultHolder;
  }
  
  @Override
  public void buildSurface(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
    // A tolerance of exactly zero hands the whole surface to SplineInterpolator.create and skips
    // the run walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }
    int start = 0;
    final int bufferLimit = RenderTask.getBufferLimit();
    final double base = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double low = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, base 10.0 and tolerance 50 give low 9.95.
        low = base - SplineInterpolator.tolerance * 0.001;
        // Extend the run while the following entries stay below the base value
        end = start;
        while (end < bufferLimit - 1 && TableLookup.values[end + 1] < base) {
          ++end;
        }
        value = base;
      }
      else {
        // Run length is taken from the tolerance, at least one entry
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < bufferLimit) {
          low = TableLookup.values[end];
        }
      }
      boolean ranged = false;
      // A run ending at or past the limit is incomplete, so nothing is emitted for it.
      if (end < bufferLimit) {
        // TOP keeps value, OCEAN_FLOOR takes low, and other kinds average them: low 9.95 and value
        // 10.0 give 9.975.
        if (SplineInterpolator.kind != Mode.TOP) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            value = 0.5 * (low + value);
          }
          else {
            value = low;
          }
        }
        ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < base;
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          SplineInterpolator.fill(renderTask, value, start, end);
        }
        else {
          SplineInterpolator.point(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // A filled run moves the start index past its end; otherwise it advances by one entry
      start = (SplineInterpolator.mode == Phase.NONE || ranged) ? end + 1 : start + 1;
      // Each pass moves start forward by at least one, because end is never below start, so the
      // loop always ends.
      if (start > bufferLimit - 1) {
        return;
      }
    }
  }
  
  static {
    firstHolder = Flag.FIRST.defaultState();
    secondHolder = Flag.SECOND.defaultState();
    defaultHolder = Flag.THIRD.defaultState();
    holders = ImmutableList.of(CursorSearchFeature.firstHolder, CursorSearchFeature.secondHolder);
  }
}
