/*
 * Keeps three cursor slots: slots 0 and 1 are inputs and slot 2 holds a result derived from them
 * through the host's page range. Writing an input slot through put or getEntries, loading, or
 * changing the index re-runs recompute. recompute picks a generation from the inputs, retrying
 * with them swapped, stores its position in slot 2 and its cursor in cursor, then hands slot 2 to
 * the host. buildPath separately walks the TableLookup values buffer and emits spans or single
 * values to SplineInterpolator according to its static mode, kind and scale.
 */
package app.search3;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;

import java.util.Iterator;

import javax.annotation.Nullable;

import app.curve2.Generation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChatHost;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app.sampling.ListOps;

import app6.Cursor;

import app7.PageRange;

public class PathCursorList implements ItemStore {
  private Generation current;
  /**
   * The constant evaluates to 3, so there are three slots, each starting as Cursor.EMPTY.
   */
  private final FilledList<Cursor> points = FilledList.repeat(
      0x00001133 ^ 0x00001130,
      Cursor.EMPTY
    );
  private final ChatHost host;
  /**
   * Set by recompute from the chosen generation, or to 0 when no input or no generation is found.
   */
  private int cursor;
  /**
   * Passed to pageRange.pick on every recompute.
   */
  private int index;
  
  public PathCursorList(ChatHost chatHost) {
    host = chatHost;
  }
  
  @Override
  public int count() {
    return points.size();
  }
  
  @Override
  public boolean hasNone() {
    // The masks keep bits 0x80 and 0x40 set throughout, so the loop returns false at the first
    // cursor that is not none and true once the iterator runs out, which means true only when
    // every slot is none.
    int flags = 0x4e5c2ad6 & 0xdb776ec4;

    for (Iterator<Cursor> iterator = points.iterator();; ) {
      int next;
      
      if ((flags & 0x80) == 0) {
        next = flags & 0xa2e75c4f;
      } else {
        next = flags & ~0x8a502a;

        if (iterator.hasNext()) {
          if (iterator.next().isNone()) {
            flags = next & 0x4a7dfded; continue;
          }
          
          return (0x000026d8 & ~0x000026d8) != 0;
        }
      }
      
      if ((next & 0x40) != 0) {

        return (0x00002243 ^ 0x00002242) != 0;
      }

      flags = next & 0x9e5a5c1d; continue;
    }
  }
  
  @Override
  public Cursor getEntry(int slot) {
    return points.get(slot);
  }
  
  @Override
  public Cursor getEntries(int position, int level) {
    Cursor first = points.get(position);
    
    // The mask evaluates to 2, so a filled result slot is fetched whole and level is ignored.
    if (position == (0x000058d6 & 0x00000222) && !first.isNone()) {
      return ListOps.fetch(points, position, first.getSize());
    }
    
    Cursor result = ListOps.fetch(points, position, level);

    if (!result.isNone() && isFirst(position)) {
      recompute();
    }
    
    return result;
  }
  
  /**
   * Returns true only for slots 0 and 1, because the first branch's constant is 1 and the second's
   * is 0.
   */
  private boolean isFirst(int position) {
    int mask = 0xa9cb065a & 0xeddf303c;
    int result;
    
    if (position == 0 || position == (0x00000194 ^ 0x00000195)) {
      int mask2 = mask & 0xeb7bf1b9;
      result = 0x00000401 & 0x000002c1;
    } else {
      int mask2 = mask & ~0x847086;
      result = ~0x00005d5c & 0x0000545c;
    }
    
    return result != 0;
  }
  
  @Override
  public Cursor removeAt(int slot) {
    return ListOps.take(points, slot);
  }
  
  @Override
  public void put(int slot, Cursor item) {

    points.set(slot, item);
    
    // Truncation happens after the item is stored, so the stored object is the one that gets cut
    // to getLimit().
    if (!item.isNone() && item.getSize() > getLimit()) {
      item.truncate(getLimit());
    }


    // Only input slots trigger recompute, and recompute writes slot 2 only, which keeps this from
    // recursing.
    if (isFirst(slot)) {
      recompute();
    }
    
  }
  
  @Override
  public boolean isOfType(Entity entity) {
    int mask = 0xb59ba3ec & 0xb6f2b2ed;
    int result;

    // Returns true only when the host's layout is this exact entity reference.
    if (host.getLayout() != entity) {
      mask &= 0xae7aff69;
      result = ~0x000046f4 & 0x00004694;
    } else {
      result = 0x000000c9 & 0x00004d07;
    }


    return result != 0;
  }
  
  @Override
  public void onLoad() {
    recompute();
  }
  
  public void recompute() {
    current = null;

    Cursor first;
    Cursor second;

    // These indices evaluate to 0 and 1, so when slot 0 is empty, slot 1 alone becomes first and
    // second is empty.
    if (!points.get(~0x0000723d & 0x00006235).isNone()) {
      first = points.get(0x0000294e & ~0x00002bcf);
      second = points.get(0x00000209 & 0x00003021);
    } else {
      first = points.get(0x00004401 & 0x000002b3);
      second = Cursor.EMPTY;
    }

    if (first.isNone()) {
      // Slot 2 is cleared and cursor is reset to 0, and setOptions is skipped on this path.
      put(0x0000a & 0x00004262, Cursor.EMPTY);
      cursor = 0x00000bc1 & ~0x00004bc1;
      return;
    }

    PageRange pageRange = host.getMessages();

    // An empty page range leaves slot 2 and cursor as they were, with current null, but still
    // passes slot 2 to the host.
    if (!pageRange.isEmpty()) {
      Generation generation = pageRange.pick(first, second, index);

      if (generation == null || generation.isEnd()) {
        // Retry with the two inputs swapped
        current = generation;
        generation = pageRange.pick(second, first, index);
      }

      if (generation == null || generation.isEnd()) {
        put(0x00001062 & 0x00004f02, Cursor.EMPTY);
        cursor = 0x00005b83 & ~0x00005fc7;
      } else {
        current = generation;
        // 0x89 ^ 0x8b is 2, the result slot.
        put(0x00000089 ^ 0x0000008b, generation.getPosition());
        cursor = generation.getCursor();
      }
    }

    host.setOptions(getEntry(0x00001c40 ^ 0x00001c42));
  }
  
  @Nullable public Generation getCurrent() {
    return current;
  }
  
  public void setIndex(int position) {
    index = position;
    recompute();
  }
  
  @Override
  public void perform() {
    points.clear();
  }
  
  public int getCursor() {
    return cursor;
  }

  public void buildPath(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to SplineInterpolator.create instead of stepping through
    // the buffer.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    // Both startIndex and the threshold index evaluate to 0, so threshold is the first buffer
    // value.
    int startIndex = 0x00005430 & ~0x00005c35;
    int limit = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[~0x00000fb1 & 0x00000b91];
    
    Profiler.begin();

    while (true) {
      double secondValue = 0.0;
      double value;
      int endIndex;

      if (SplineInterpolator.mode != Phase.NONE) {
        secondValue = threshold - SplineInterpolator.scale * 0.001;
        // endIndex grows while values[endIndex + 1] stays below threshold, capped at limit - 1.
        endIndex = startIndex;

        // Extend the run while the following value stays below the threshold
        while (
          endIndex < limit - (0x00000121 & 0x00002689) &&
          TableLookup.values[endIndex + (
            0x00000810 ^ 0x00000811
          )] < threshold
        ) {
          endIndex++;
        }

        value = threshold;
      } else {
        // Spans have a fixed width of roundStep(scale), at least 1. For example, with step 4 and
        // startIndex 0, endIndex is 3 and secondValue is values[3].
        endIndex = (
          Math.max(MathUtil.roundStep(SplineInterpolator.scale), 1) +
          startIndex -
          (0xffff8a21 ^ 0xffff8a20)
        );

        value = TableLookup.values[startIndex];

        if (endIndex < limit) {
          secondValue = TableLookup.values[endIndex];
        }
      }

      // A span that would run past the buffer ends the walk, so with limit 10 and step 4, entries
      // 8 and 9 are never emitted.
      if (endIndex >= limit) {
        return;
      }

      // SURFACE keeps value, OCEAN_FLOOR uses secondValue, and any other kind averages the two.
      if (SplineInterpolator.kind != Mode.SURFACE) {
        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
          value = 0.5 * (secondValue + value);
        } else {
          value = secondValue;
        }
      }

      boolean stepped = SplineInterpolator.mode == Phase.STEP
        && TableLookup.values[startIndex] < threshold;

      // Ranged emits advance startIndex past the run; a single emit moves it on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || stepped) {
        SplineInterpolator.emitRange(task, value, startIndex, endIndex);
        startIndex = endIndex + 1;
      } else {
        SplineInterpolator.emit(task.getTarget(), value, 0.0);
        startIndex++;
      }

      // The constant is 1, so the walk stops once startIndex reaches limit.
      if (startIndex > limit - (0x00000480 ^ 0x00000481)) {
        return;
      }
    }
  }

}
