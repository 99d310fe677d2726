/*
 * Adapts a BlockEntity as a CurveSource, taking size, points, name and bounds from the entity's
 * block position, level and name resolution, while start and end are fixed at -1. computeSpline
 * walks the shared TableLookup.values samples in segments under SplineInterpolator's static
 * tolerance, phase and mode. It hands each segment to the interpolator as a range or as a single
 * value.
 */
package app.curve4;

import core.lib.util.Profiler;
import core.lib.util.mode.Mode;
import core.lib.util.mode.Phase;
import core.lib.util.math.MathUtil;

import app.curve2.CurveSource;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.search2.BlockEntity;

import app.curve10.Flags;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.text.layout.Vector3;

import app.curve23.NameResolver;

public class PageAccessor implements CurveSource {
  /**
   * Stays null until setBlockEntity is called, so getSize, getPoints, getName and getBounds need
   * it set first.
   */
  private BlockEntity blockEntity;

  public PageAccessor() {
  }

  @Override
  public int getSize() {
    return Flags.measure(blockEntity.getBlockPos(), 0);
  }

  @Override
  public Vector3 getPoints(){
    return blockEntity.getBlockPos();
  }

  @Override
  public String getName() {
    return NameResolver.resolveName(blockEntity);
  }

  @Override
  public BasePanel getBounds() {
    return blockEntity.getLevel().getPanelAt(blockEntity.getBlockPos());
  }

  @Override
  public int getStart(){
    return -1;
  }

  @Override
  public int getEnd() {
    return -1;
  }

  public BlockEntity getBlockEntity() {
    return blockEntity;
  }

  public void setBlockEntity(BlockEntity blockEntity1) {
    this.blockEntity = blockEntity1;
  }

  public void computeSpline(RenderTask renderTask, CurveFitter2 curveFitter) {
    // A zero tolerance skips segmenting and hands the whole source to SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }
    int start = 0;
    int count = RenderTask.getSampleCount();
    // The first sample is the reference that the non-indexed branch scans against, so the table
    // must hold at least one entry.
    double first = TableLookup.values[0];
    Profiler.begin();
    while (true) {
      double endValue = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.INDEXED) {
        endValue = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // advance while the following sample is still below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // the segment length is taken from the tolerance
        end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          endValue = TableLookup.values[end];
        }
      }
      boolean advance;
      if (end >= count) {
        // A segment running past the table adds nothing; in the indexed phase start then jumps
        // past the end, which ends the loop.
        advance = SplineInterpolator.phase == Phase.INDEXED;
      } else {
        // pick the start value, the end value or their average
        if (SplineInterpolator.mode != Mode.START) {
          if (SplineInterpolator.mode == Mode.END) {
            value = endValue;
          } else {
            value = 0.5 * (endValue + value);
          }
        }
        // In the threshold phase a range is added only when the start sample is below the first
        // sample; otherwise one value goes to the default task.
        advance = SplineInterpolator.phase == Phase.INDEXED
            || (SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first);
        if (advance) {
          SplineInterpolator.addRange(renderTask, value, start, end);
        } else {
          SplineInterpolator.addValue(RenderTask.getDefault(), value, 0.0);
        }
      }
      // After a range is added, the next segment starts just after it; otherwise start moves on
      // by one entry.
      int next = advance ? end + 1 : start + 1;
      start = next;
      // With count 5, the loop stops once next reaches 5.
      if (next > count - 1) {
        return;
      }
    }
  }
}
