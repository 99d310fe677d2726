/*
 * Walks a lookup table in windows and also toggles sight raycasting for a pathfinding entity.
 * checkReady tests the entity's state, reset5 enables its SightRaycaster and update disables it.
 * interpolate2 scans TableLookup.values from index 0 up to the render buffer limit. For each
 * window it derives a midpoint, then either reports or traces it, steered by the static tolerance,
 * mode and kind of SplineInterpolator.
 */
package app7.render6;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SightRaycaster;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

public class EditorGoal extends AbstractFlagSet {
  private static String[] labels;
  private final PathfindingEntity editor;

  public EditorGoal(PathfindingEntity path) {
    super();
    this.editor = path;
  }

  @Override
  public boolean checkReady() {
    // All three must hold; the instanceof test matters because reset5 and update cast the
    // raycaster to SightRaycaster without checking.
    return this.editor.session.isActive()
        && this.editor.getAxisRange(Axis.X).isEmpty()
        && (this.editor.getRaycaster() instanceof SightRaycaster);
  }

  @Override
  public void reset5() {
    ((SightRaycaster) this.editor.getRaycaster()).setEnabled(true);
  }

  @Override
  public void update() {
    ((SightRaycaster) this.editor.getRaycaster()).setEnabled(false);
  }

  @Override
  public void interpolate2(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance is handed to create instead.
    if(SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The probe is fixed at the first table value for the whole scan.
    double probe = TableLookup.values[0];
    Profiler.tick();

    while(true) {
      double shifted = 0.0;
      int pos;
      double mid;
      int end;
      if(SplineInterpolator.mode != Phase.NONE) {
        // For example, probe 2.0 with tolerance 5 gives 1.995.
        shifted = probe - SplineInterpolator.tolerance * 0.001;
        pos = start;
        // The scan stops at the last entry before one not below the probe, and never goes past
        // limit - 1.
        while(pos < limit - 1 && TableLookup.values[pos + 1] < probe) {
          pos++;
        }
        mid = probe;
        end = pos;
      } else {
        // The window spans floor(tolerance) entries, at least one. Tolerance 3.7 with start 4
        // gives pos 6, covering entries 4 to 6.
        pos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        mid = TableLookup.values[start];
        end = pos;
        if(pos < limit) {
          shifted = TableLookup.values[pos];
        }
      }

      boolean below = false;
      // A window whose end reaches limit or beyond yields no point.
      if(end < limit) {
        if(SplineInterpolator.kind != Mode.SURFACE) {
          if(SplineInterpolator.kind == Mode.OFFSET) {
            mid = shifted;
          } else {
            // For example, shifted 1.995 and mid 2.0 average to 1.9975.
            mid = 0.5 * (shifted + mid);
          }
        }
        below = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < probe;
        if(SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.reportPoint(task, mid, start, end);
        } else {
          SplineInterpolator.trace(RenderTask.isEnabled(), mid, 0.0);
        }
      }

      // outside NONE mode the start advances when the first value was below the probe; otherwise
      // start moves on by one entry
      if(SplineInterpolator.mode == Phase.NONE || below) {
        start = end + 1;
      } else {
        start++;
      }
      // Each pass moves start forward by at least one, since end is never below start, so the loop
      // always ends.
      if(start > limit - 1) {
        return;
      }
    }
  }
}
