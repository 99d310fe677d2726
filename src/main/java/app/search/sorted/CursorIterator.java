/*
 * A list iterator over the inherited items list that writes each set and add into both that list
 * and the backing list at the same index, so the two stay aligned. Its walk method steps through
 * the sorted table values in windows and builds a range or a point for each window.
 */
package app.search.sorted;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.BackingList;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render5.SnapshotIterator;

/**
 * List iterator whose set and add also update the backing list.
 */
public class CursorIterator extends SnapshotIterator implements ListIterator
{
  private static String[] lookupTable;

  public final BackingList backingList;

  public CursorIterator(BackingList backingList, int cursor)
  {
    super(backingList);
    this.backingList = backingList;

    // The cursor is set after the super call, so nextIndex and previous start from the given
    // position.
    this.cursor = cursor;
  }

  @Override
  public boolean hasPrevious()
  {
    return cursor > 0;
  }

  @Override
  public int nextIndex()
  {
    return cursor;
  }

  @Override
  public int previousIndex()
  {
    return cursor - 1;
  }

  @Override
  public Object previous()
  {
    int i = cursor - 1;

    if (i < 0)
      throw new NoSuchElementException();

    // Cursor 3 moves to 2 and returns item 2, and lastRet records index 2 so that set replaces
    // that same element.
    cursor = i;
    lastRet = i;
    return items.get(i);
  }

  @Override
  public void set(Object object)
  {
    // Calling set right after add throws here, because add resets lastRet to -1.
    if (lastRet < 0)
      throw new IllegalStateException();

    items.set(lastRet, object);
    backingList.set(lastRet, object);
  }

  @Override
  public void add(Object object)
  {
    int i = cursor;
    items.add(i, object);
    backingList.add(i, object);
    // Inserting at cursor 2 moves the cursor to 3, so next returns the element that followed the
    // insertion point.
    cursor = i + 1;
    lastRet = -1;
  }

  @Override
  public void remove()
  {
    super.remove();
  }

  @Override
  public Object next()
  {
    return super.next();
  }

  @Override
  public boolean hasNext()
  {
    return super.hasNext();
  }

  @Override
  public void walk(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale builds everything in one call and skips the loop.
    if (SplineInterpolator.scale == 0.0)
    {
      SplineInterpolator.createAll(this, task);
      return;
    }

    int from = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.tableValuesSorted[0];

    m.a();

    while (true)
    {
      double endValue = 0.0;
      double value;
      int to;

      if (SplineInterpolator.mode != ap.a)
      {
        endValue = first - SplineInterpolator.scale * .001;
        to = from;

        // advance past the entries that still lie below the first value
        while (to < limit - 1 && TableLookup.tableValuesSorted[to + 1] < first)
          to++;

        value = first;
      }
      else
      {
        // The window always covers at least one entry: with from 4 and a count of 3, to is 6.
        to = Math.max(d.a(SplineInterpolator.scale), 1) + from - 1;
        value = TableLookup.tableValuesSorted[from];

        if (to < limit)
          endValue = TableLookup.tableValuesSorted[to];
      }

      boolean ranged = false;

      // When to reaches limit, nothing is created for this window, but from still advances below.
      if (to < limit)
      {
        // the anchor decides whether the start, the end or the midpoint is used
        if (SplineInterpolator.anchor != ao.a)
        {
          if (SplineInterpolator.anchor != ao.c)
            value = .5 * (endValue + value);
          else
            value = endValue;
        }

        ranged = SplineInterpolator.mode == ap.b && TableLookup.tableValuesSorted[from] < first;

        if (SplineInterpolator.mode == ap.a || ranged)
          SplineInterpolator.create(task, value, from, to);
        else
          SplineInterpolator.createPoint(RenderTask.getDefault(), value, 0.0);
      }

      // from only advances past to when a range was created; otherwise it moves on by one.
      from = SplineInterpolator.mode == ap.a || ranged ? to + 1 : from + 1;

      // The loop ends once from passes the last index, limit - 1.
      if (from > limit - 1)
        return;
    }
  }
}
