/*
 * A panel holding child components and an alpha level kept in [0,1], drawn as two translucent
 * quads split at h times alpha. A press the base button does not consume starts a drag that sets
 * alpha from the pointer's y until release. Each visible tick lowers alpha, and both paths pass
 * this container to every child's visit. animate walks the shared TableLookup values in ranges
 * chosen by SplineInterpolator's static mode and filter, reporting one value per range.
 */
package app.curve21;

import engine.client.base.Profiler;
import engine.client.base.types.Mode;
import engine.client.base.types.Phase;
import engine.client.base.math.MathUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.render.Component;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;
import app.render4.Colors;

import app.curve15.RenderTask;
import app4.DraggablePanel;

import ui.theme.Theme;

import app.curve20.Button;

public class AlphaContainer extends Button {

  private final List<Component> children;
  private float alpha;
  private boolean dirty;

  public AlphaContainer(Owner2 owner, String label, int x, int y, int w, int h) {
    super(owner, label, x, y, w, h, false);
    this.alpha = 1.0F;
    this.dirty = false;
    this.children = new ArrayList<>();
  }

  @Override
  public void render(float partialTick) {
    // The first quad spans y to y+h*alpha and the second y+h*alpha to y+h; with h=100 and alpha
    // 0.3 the split falls 30 pixels down.
    ShapeDrawer.fillQuad(
        this.x, this.y, this.x + this.w, this.y + this.h * this.alpha,
        Colors.withAlpha(Theme.PALETTE.color, 0.2F));
    ShapeDrawer.fillQuad(
        this.x,
        this.y + this.h,
        this.x + this.w,
        this.y + this.h * this.alpha,
        Colors.withAlpha(Theme.HIGHLIGHT.color, 0.2F));
    super.render(partialTick);
  }

  @Override
  public boolean onPointerDown(int pointerId, int pointerX, int pointerY) {
    if (!super.onPointerDown(pointerId, pointerX, pointerY)) {
      // Dragging starts only when the base button left the press unhandled, and stays on until
      // onPointerUp clears it.
      this.dirty = true;
      return false;
    } else {
      return true;
    }
  }

  /**
   * Not clamped here; with h=100 and y 40 past startTime() this gives 0.4, and setAlpha later
   * clamps out-of-range results.
   */
  public float progressAt(int y) {
    return (float) (y - this.startTime()) / this.h;
  }

  @Override
  public void onPointerMove(int px, int py) {
    super.onPointerMove(px, py);
    if (this.dirty) {
      this.setAlpha(this.progressAt(py));
      this.updateChildren();
    }
  }

  @Override
  public void onPointerUp(int pointerId, int px, int py) {
    super.onPointerUp(pointerId, px, py);
    this.dirty = false;
  }

  @Override
  public void tick(float partialTick) {
    if (this.isVisible()) {
      // A partialTick of 20 lowers alpha by 0.01, so a full alpha empties after 2000 accumulated
      // units.
      this.setAlpha(this.getAlpha() - partialTick / 2000.0F);
      this.updateChildren();
    }
    super.tick(partialTick);
  }

  public float getAlpha() {
    return this.alpha;
  }

  public void setAlpha(float alpha) {
    // Clamps to [0,1], so 1.3 becomes 1 and -0.2 becomes 0.
    this.alpha = Math.min(Math.max(alpha, 0.0F), 1.0F);
  }

  public DraggablePanel addChild(Component list) {
    this.children.add(list);
    return this;
  }

  public void updateChildren() {
    Iterator iterator = this.children.iterator();

    while (iterator.hasNext()) {
      Component c = (Component) iterator.next();
      c.visit(this);
    }
  }

  @Override
  public void animate(RenderTask task, Bounds2 bounds) {
    // A zero scale hands the work to create and skips the table scan.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    do {
      double lower = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        lower = first - SplineInterpolator.scale * 0.001;
        end = start;
        // The range grows while the next entry stays below the table's first value.
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // The range covers floor(scale) entries, at least one; scale 3.7 from start 4 ends at 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      // Only a range that ends inside the buffer is reported
      boolean partial = false;
      if (end < limit) {
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
            // With lower 2 and value 4 the reported value is the midpoint 3.
            value = 0.5 * (lower + value);
          } else {
            value = lower;
          }
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.report(task, value, start, end);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // A handled range moves start past it; otherwise start moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || partial) {
        // start always grows by at least one, so the loop ends.
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= limit - 1);
  }
}
