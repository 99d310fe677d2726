/*
 * Holds a set of tracked Input nodes, a separate set of selected nodes and eight boolean flags.
 * Any ItemSource argument is resolved to its config Input before a set operation. isApplicable
 * chooses which flag answers by the renderer's runtime type. interpolate walks TableLookup.values
 * up to the RenderTask buffer limit and hands each window or single point to SplineInterpolator.
 */
package app.curve21;

import shared.engine.core.mode.Mode;
import shared.engine.core.mode.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import com.google.common.collect.Sets;

import java.util.Set;

import app.layout.LayoutEngine;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.SpanLayout;

import app.curve10.SplineInterpolator;

import app.curve13.ArraySearcher;

import app.curve15.RenderTask;

import app5.AbstractCanvasRenderer;

import app.curve22.Input;

public class SelectionState {
  
  private static String[] tags;
  
  public final Set<Input> nodes = Sets.newHashSet();
  /**
   * select adds only here, so a selected node need not be in nodes; remove(Input) drops a node
   * from both sets.
   */
  public final Set<Input> selectedNodes = Sets.newHashSet();
  public boolean open;
  public boolean locked;
  public boolean dirty;
  public boolean enabled;
  public boolean hidden;
  public boolean active;
  public boolean ready;
  public boolean bound;

  /**
   * Both sets are cleared first so the result mirrors oth instead of merging into it; only the set
   * contents are copied, and the Input objects are shared.
   */
  public void copyFrom(SelectionState oth) {
    nodes.clear();
    selectedNodes.clear();
    this.open = oth.open;
    this.locked = oth.locked;
    this.dirty = oth.dirty;
    this.enabled = oth.enabled;
    this.hidden = oth.hidden;
    this.active = oth.active;
    this.ready = oth.ready;
    this.bound = oth.bound;
    nodes.addAll(oth.nodes);
    selectedNodes.addAll(oth.selectedNodes);
  }

  public void add(ItemSource<?> item) {
    // Only an item that reports itself as not enabled is added; an enabled item is silently
    // ignored.
    if (!item.isEnabled()) {
      add(item.getConfig());
    }
  }

  public void add(Input node) {
    nodes.add(node);
  }

  public boolean containsItem(ItemSource<?> item) {
    // A null item yields false here, while the other ItemSource overloads call getConfig without a
    // null check.
    return item != null && nodes.contains(item.getConfig());
  }

  public boolean containsNode(Input node) {
    return nodes.contains(node);
  }

  public void remove(ItemSource<?> item) {
    remove(item.getConfig());
  }

  public void remove(Input node) {
    nodes.remove(node);
    selectedNodes.remove(node);
  }

  public boolean isSelected(ItemSource<?> item) {
    return selectedNodes.contains(item.getConfig());
  }

  public void deselect(ItemSource<?> item) {
    selectedNodes.remove(item.getConfig());
  }

  public void select(ItemSource<?> item) {
    select(item.getConfig());
  }

  public void select(Input node) {
    selectedNodes.add(node);
  }

  public boolean isOpen() {
    return open;
  }

  public void setOpen(boolean open) {
    this.open = open;
  }

  public boolean isApplicable(AbstractCanvasRenderer<?> renderer) {
    // Checks run in this order, so a renderer matching several types gets the first flag; any
    // other type falls back to locked, the same as the no-argument overload.
    if ((Object) renderer instanceof ArraySearcher)
      return enabled;
    else
      if (renderer instanceof SpanLayout)
        return active;
      else
        if ((Object) renderer instanceof LayoutEngine)
          return bound;
        else
          return locked;
  }

  public boolean isApplicable() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isReady() {
    return ready;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public boolean isBound() {
    return bound;
  }

  public void setBound(boolean bound) {
    this.bound = bound;
  }

  public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
    if (SplineInterpolator.tolerance == 0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int positionIndex = 0;
    int count = RenderTask.getBufferLimit();
    double reference = TableLookup.values[0];

    Profiler.start();

    while (true) {
      double limitedIntegration = 0.0;
      double currentValue;
      int endIndex;

      if (SplineInterpolator.mode != Mode.NONE) {
        // With reference 5.0 and tolerance 200 this gives 5.0 - 0.2 = 4.8.
        limitedIntegration = reference - SplineInterpolator.tolerance * (0.001);
        endIndex = positionIndex;
        // linear search for the last entry still below the reference value
        while (endIndex < count - 1 && TableLookup.values[endIndex + 1] < reference) {
          endIndex++;
        }
        currentValue = reference;
      }
      else {
        // fixed-size window derived from the tolerance
        endIndex = Math.max(MathUtil.toSteps(SplineInterpolator.tolerance), 1) + positionIndex - 1;
        currentValue = TableLookup.values[positionIndex];
        // If the window runs past count, limitedIntegration stays 0.0 and nothing is filled below.
        if (endIndex < count) {
          limitedIntegration = TableLookup.values[endIndex];
        }
      }

      boolean startsBelow = false;

      if (endIndex < count) {
        // START keeps the window's start value, END uses limitedIntegration, and any other phase
        // uses the midpoint of the two.
        if (SplineInterpolator.kind != Phase.START) {
          if (SplineInterpolator.kind == Phase.END) {
            currentValue = limitedIntegration;
          } else {
            currentValue = 0.5 * (limitedIntegration + currentValue);
          }
        }

        // startsBelow can only be true in BELOW mode.
        startsBelow = SplineInterpolator.mode == Mode.BELOW
            && TableLookup.values[positionIndex] < reference;

        if (SplineInterpolator.mode == Mode.NONE || startsBelow) {
          SplineInterpolator.fillRange(task, currentValue, positionIndex, endIndex);
        } else {
          // Other modes write the single value to the current task with 0.0 as the second
          // argument.
          SplineInterpolator.fill(RenderTask.getCurrent(), currentValue, 0.0);
        }
      }

      // move past the processed range when it was filled as a range; otherwise positionIndex moves
      // on by one entry
      if (SplineInterpolator.mode == Mode.NONE || startsBelow) {
        // endIndex is never below positionIndex, so both branches advance by at least one, which
        // ends the while(true) loop.
        positionIndex = endIndex + 1;
      } else {
        positionIndex++;
      }

      if (positionIndex > count - 1) {
        return;
      }
    }
  }

}
