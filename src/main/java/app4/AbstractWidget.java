package app4;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;
import app.curve3.FlowProbe;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.ParentNode;

import app11.curve.Curve4;

import app.render.curve.GuiRenderer;

/**
 * Widgets are renderers.
 */
abstract public class AbstractWidget extends GuiRenderer implements ParentNode {

  private FlowProbe model;

  private boolean visible;

  /** @return whether this node is enabled. */
  @Override
  final public boolean isEnabled() {
    return visible;
  }

  /**
   * Enables and disables this node.
   *
   * @param enabled <code>true</code> to enable; <code>false</code> to
   * disable.
   */
  @Override
  final public void setEnabled(final boolean enabled) {
    visible = enabled;
  }

  /** @return this node's parent. */
  @Override
  @Nullable
  public FlowProbe getParent() {
    return model;
  }

  @Override
  public void setModel(final FlowProbe model) {
    this.model = model;
  }

  @Override
  public void fitSegments(final Curve4 curve, final CurveFitter2 curveFitter) {
    // A tolerance of exactly zero fits the whole curve in one call and skips the sampled loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.fitSegment(this, curve);
      return;
    }
    int j = 0;
    final int l = Curve4.count();
    // Reads index 0, so samples must hold at least one value.
    final double x1 = TableLookup.samples[0];
    Profiler.begin();
    while (true) {
      double x0 = 0.0;
      double x;
      int k;
      final int last;
      if (SplineInterpolator.phase != Phase.NONE) {
        // step back from the first sample by the tolerance
        x0 = x1 - SplineInterpolator.tolerance * 0.001;
        k = j;
        // Advances k while the next sample is still below the first one, never beyond index l - 1.
        while (k < l - 1 && TableLookup.samples[k + 1] < x1) {
          k++;
        }
        x = x1;
        last = k;
      } else {
        // the tolerance is used as a sample count
        k = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + j - 1;
        x = TableLookup.samples[j];
        last = k;
        // When the window runs past the last sample, x0 stays 0.0, and the check below then fits
        // nothing.
        if (k < l) {
          x0 = TableLookup.samples[k];
        }
      }
      boolean clamped = false;
      if (last < l) {
        if (SplineInterpolator.mode != Mode.END) {
          if (SplineInterpolator.mode != Mode.START) {
            // Any mode other than END or START takes the midpoint, so x0 2 and x 4 give 3.
            x = 0.5 * (x0 + x);
          } else {
            x = x0;
          }
        }
        clamped = SplineInterpolator.phase == Phase.CLAMPED && TableLookup.samples[j] < x1;
        if (SplineInterpolator.phase == Phase.NONE || clamped) {
          SplineInterpolator.fitSegment(curve, x, j, last);
        } else {
          SplineInterpolator.fitSegment(Curve4.base(), x, 0.0);
        }
      }
      // without a phase or when clamped, continue after the last fitted sample
      if (SplineInterpolator.phase == Phase.NONE || clamped) {
        j = last + 1;
      } else {
        j++;
      }
      // The loop ends once j passes the last sample index.
      if (j > l - 1) {
        return;
      }
    }
  }

}
