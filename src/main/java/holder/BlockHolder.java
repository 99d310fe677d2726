/*
 * BlockHolder presents one Buffer4 slot as a one-row ItemStore: row 0 maps to
 * Buffer4.slotOf(buffer) and every other row yields Cursor.EMPTY. Reads and removals go through
 * that slot, and Buffer4.refresh runs after a removal or once a read leaves the slot empty. Writes
 * are ignored and accepts always refuses. process walks TableLookup.values in segments, emitting
 * each segment through SplineInterpolator until the index passes limit - 1.
 */
package holder;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.Buffer4;

import app.curve17.ItemStore;

import app6.Cursor;

public class BlockHolder implements ItemStore {

  private static String[] labels;

  public final Buffer4 buffer;

  public BlockHolder(Buffer4 buffer) {
    this.buffer = buffer;
  }

  @Override
  public int count() {
    return 1;
  }

  @Override
  public boolean hasNone() {
    return Buffer4.slotOf(buffer).isNone();
  }


  @Override
  public Cursor getEntry(int row) {
    if (row == 0) {
      return Buffer4.slotOf(buffer);
    }
    return Cursor.EMPTY;
  }

  @Override
  public Cursor getEntries(int row, int column) {
    if (row == 0) {
      // The entry is read before the emptiness check, so a refresh cannot change the value
      // returned.
      Cursor rv = Buffer4.slotOf(buffer).entryAt(column);
      if (Buffer4.slotOf(buffer).isNone()) {
        Buffer4.refresh(buffer);
      }
      return rv;
    }
    return Cursor.EMPTY;
  }

  @Override
  public Cursor removeAt(int row) {
    if (row == 0) {
      Cursor cursor = Buffer4.slotOf(buffer);
      // The old cursor is captured first, then EMPTY is stored before refresh, so refresh sees an
      // empty slot.
      Buffer4.store(buffer, Cursor.EMPTY);
      Buffer4.refresh(buffer);
      return cursor;
    }
    return Cursor.EMPTY;
  }

  @Override
  public void setEntry(int row, Cursor item) {
  }

  @Override
  public int getLimit() {
    return 1;
  }

  @Override
  public void onLoad() {
    buffer.onLoad();
  }

  @Override
  public boolean isNear(Entity entity) {
    boolean near;
    // Only counts as near while the world still maps buffer.pos to this exact buffer instance.
    if (buffer.world.holderAt(buffer.pos) == buffer) {
      // Distance is squared and measured from the block centre, so 64.0 means a radius of 8.
      if (entity.distanceSq(buffer.pos.getX() + 0.5, buffer.pos.getY() + 0.5, buffer.pos.getZ() + 0.5) > 64.0) {
        near = false;
      }
      else {
        near = buffer.isOpen();
      }
    }
    else {
      near = false;
    }
    return near;
  }

  @Override
  public boolean accepts(int row, Cursor item) {
    return false;
  }

  @Override
  public void perform() {
  }

  public void process(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole job to create and skips the segment loop.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int yc = 0;
    int limit = RenderTask.getBufferLimit();
    // The first sample is the threshold that the skip-ahead scan and the PARTIAL check compare
    // against.
    double first = TableLookup.values[0];

    Profiler.begin();
    while (true) {
      double last = 0;
      double curr;
      int y;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The step is a thousandth of the scale: a scale of 1000 puts last at first - 1.
        last = first - 0.001 * SplineInterpolator.scale;
        // skip ahead while the next sample is still below the first one
        for (y = yc; y < limit - 1 && TableLookup.values[y + 1] < first; y++) ;
        curr = first;
        end = y;
      }
      else {
        // A rounded scale of 3 with yc = 4 gives y = 6, so the segment spans entries 4 to 6; a
        // scale rounding below 1 gives a one-entry segment.
        y = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + yc - 1;

        curr = TableLookup.values[yc];
        end = y;
        if (y < limit) {
          last = TableLookup.values[y];
        }
      }

      int next;
      if (end >= limit) {
        y = 0;
        // In NONE mode end + 1 is past limit - 1, so the loop then returns.
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : yc;
      }
      else {
        if (SplineInterpolator.kind != Mode.PLAIN) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            curr = last;
          }
          else {
            // average of both samples
            curr = 0.5 * (last + curr);
          }
        }

        // y is reused here as a flag choosing between a ranged emit and a single emit.
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[yc] < first) {
          y = 1;
        }
        else {
          y = 0;
        }

        if (SplineInterpolator.mode == Phase.NONE || y != 0) {
          SplineInterpolator.emitRange(task, curr, yc, end);
        }
        else {
          SplineInterpolator.emit(RenderTask.isEnabled(), curr, 0.0);
        }

        // a ranged emit moves on to the next segment; otherwise yc moves on by one entry
        next = (SplineInterpolator.mode == Phase.NONE || y != 0) ? end + 1 : yc + 1;
      }

      yc = next;
      // The loop ends only when next passes the last valid index, limit - 1.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
