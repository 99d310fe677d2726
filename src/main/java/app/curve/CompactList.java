/*
 * Keeps an ArrayList of objects that may hold nulls and counts its non-null entries as items are
 * inserted, replaced and removed, so compact can drop the nulls once the list outgrows its initial
 * capacity and grows sparse. Separately, sweep walks the shared TableLookup.values array in steps
 * set by the static SplineInterpolator settings and reports each range or value to
 * SplineInterpolator.
 */
package app.curve;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import java.util.ArrayList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CompactList {
  private static String [] tags;
  private int compactThreshold;
  private float loadFactor;
  /**
   * Every mutator keeps this count in step with items, so compact can judge density without
   * scanning.
   */
  private int nonNullCount;
  private ArrayList items;

  public CompactList() {
    init();
  }

  public CompactList(int capacity) {
    init(capacity);
  }

  public CompactList(int capacity, float loadFactor) {
    init(capacity, loadFactor);
  }

  public void insertAt(int index, Object object) {
    if (object != null) {
      nonNullCount += 1;
    }
    items.add(index, object);
  }

  public boolean add(Object object) {
    if (object != null) {
      // The masked constant evaluates to 1, so this counts one more non-null entry, as insertAt
      // does.
      nonNullCount +=  0x455  &  0x00003b03;
    }
    return items.add(object);
  }

  public Object replace(int index, Object object) {
    Object oldObject = items.set(index, object);

    // Storing the same reference leaves the count alone; otherwise filling a null slot adds one
    // and nulling a slot subtracts one, since both expressions evaluate to 1.
    if (object != oldObject) {
      if (oldObject == null) { nonNullCount += 0x1d & 0x00006183; }
      if (object == null) { nonNullCount -= 0x42a0  ^  0x000042a1; }
    }
    return oldObject;
  }

  public Object removeAt(int index) {
    Object object = items.remove(index);

    if (object != null) {
      nonNullCount -= 0x147  ^  0x00000146;
    }
    return object;
  }

  public void clear() {
    items.clear();
    // The expression evaluates to 0, so the count is reset along with the list.
    nonNullCount = 0x44b4  & ~0x000044bc;
  }

  public void compact() {
    if (nonNullCount  <= 0  &&  items.size() <= 0) {
      clear();
      return;
    }

    // Compacts only when the list is longer than its initial capacity and at most loadFactor of it
    // is non-null; e.g. threshold 10, loadFactor 0.75, 20 entries with 12 non-null gives 0.6, so
    // the list shrinks to 12.
    if (items.size() <= compactThreshold  ||  nonNullCount * 1.0f / items.size() > loadFactor) {
      return;
    }

    // Move all the non-null items at the beginning of the list.
    int j = 0;
    for (int k = 0; k < items.size(); k++) {
      Object o = items.get(k);
      if (o  != null) {
        if (k != j) { items.set(j, o); }
        j++;
      }
    }

    // Entries from j onward are nulls or copies already moved forward, so dropping them leaves
    // nonNullCount correct; removing from the end avoids shifting elements.
    for (int i = items.size() - 1; i >= j; i--) {
      items.remove(i);
    }
  }

  public boolean contains(Object object) {
    return items.contains(object);
  }

  public Object get(int index) {
    return items.get(index);
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public int size() {
    return items.size();
  }

  public int getNonNullCount() {
    return nonNullCount;
  }

  public void sweep(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int insertionPoint = 0;
    int itemCount = RenderTask.getCount();
    double first = TableLookup.values[0];

    Profiler.start();

    while (true) {
      double val = 0.0;
      int fetchedItemIndex;
      double toleranceThreshold;
      int lastIndex;

      if (SplineInterpolator.mode != Phase.NONE) {
        val = first - SplineInterpolator.tolerance * 0.001;
        // In this mode a step extends while the next value is below first, the value at index 0.
        fetchedItemIndex = insertionPoint;
        while (fetchedItemIndex < itemCount - 1
            && TableLookup.values[fetchedItemIndex + 1] < first) {
          fetchedItemIndex++;
        }
        toleranceThreshold = first;
        lastIndex = fetchedItemIndex;
      }
      else {
        // Otherwise each step covers floor(tolerance) entries, at least one; e.g. tolerance 3.7 at
        // insertionPoint 4 gives range 4..6 and val = values[6].
        fetchedItemIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + insertionPoint - 1;
        toleranceThreshold = TableLookup.values[insertionPoint];
        lastIndex = fetchedItemIndex;
        if (fetchedItemIndex < itemCount) {
          val = TableLookup.values[fetchedItemIndex];
        }
      }

      // From here on fetchedItemIndex is a flag: non-zero means the range is reported and skipped.
      if (lastIndex >= itemCount) {
        // A range running past itemCount is not reported; in the fixed-size mode insertionPoint
        // then passes the end and the loop returns.
        fetchedItemIndex = 0;
      }
      else {
        // Mode.START keeps the range's starting value, Mode.END uses val, and any other mode takes
        // their midpoint.
        if (SplineInterpolator.valueMode != Mode.START) {
          if (SplineInterpolator.valueMode != Mode.END) {
            toleranceThreshold = 0.5 * (val + toleranceThreshold);
          }
          else {
            toleranceThreshold = val;
          }
        }

        // In PARTIAL mode, a start value below first reports the whole range; otherwise only the
        // threshold is reported against the current task.
        if (SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[insertionPoint] < first) {
          fetchedItemIndex = 1;
        }
        else {
          fetchedItemIndex = 0;
        }

        if (SplineInterpolator.mode == Phase.NONE || fetchedItemIndex != 0) {
          SplineInterpolator.report(task, toleranceThreshold, insertionPoint, lastIndex);
        }
        else {
          SplineInterpolator.reportValue(RenderTask.getCurrent(), toleranceThreshold, 0.0);
        }
      }

      // The start index moves on when the range was reported as a whole. Otherwise
      // insertionPoint moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || fetchedItemIndex != 0) {
        insertionPoint = lastIndex + 1;
      }
      else {
        insertionPoint++;
      }

      // Stops once insertionPoint has passed itemCount - 1.
      if (insertionPoint > itemCount - 1) {
        return;
      }
    }
  }

  private void init() {
    init(10, 0.75f);
  }

  private void init(int initialCapacity) {
    init(initialCapacity, 0.75f);
  }

  /**
   * Fields are reset before assignment; compactThreshold equals the initial capacity, and the
   * shorter init forms use capacity 10 and load factor 0.75.
   */
  private void init(int initialCapacity, float defaultLoadFactor) {
    this.items = null;
    this.compactThreshold = 0;
    this.loadFactor = 1.0f;
    this.nonNullCount = 0;

    items = new ArrayList<Object>(initialCapacity);
    compactThreshold = initialCapacity;
    loadFactor = defaultLoadFactor;
  }
}
