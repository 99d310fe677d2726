/*
 * Sorts a copy of an item list by a chosen mode, can then reorder it by how titles match a query,
 * and walks a shared value table to draw ranges or markers. searchItems relies on sortItems for
 * its base order. drawCurve reads static state from SplineInterpolator and TableLookup and steps a
 * start index until it passes the last sample.
 */
package app.search5;

import lib.base.core.Profiler;
import lib.base.core.mode.Alignment;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.curve3.DateComparator;
import app.curve3.TableLookup;

import app.curve4.Item;

import app.curve5.CurveFitter2;

import app.curve8.NameComparator;

import app.search.KeyComparator;

import app2.OffsetComparator;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.ItemComparator;

import options.Mode;

public class ItemSorter {

  public static List<Item> searchItems(List<Item> items, Mode mode, String sortParam, String query) {
    List<Item> sorted = sortItems(items, mode, sortParam);
    // Both the query and the titles are lowercased, so matching ignores case; an empty query
    // returns the sorted list as is.
    String needle = query.toLowerCase();
    if (needle.length() != 0) {
      List<Item> result = new ArrayList<>();

      // Titles starting with the query come first
      Iterator<Item> iterator = sorted.iterator();
      while (iterator.hasNext()) {
        Item item = iterator.next();
        if (item.getTitle().toLowerCase().startsWith(needle)) {
          result.add(item);
          // Removing the match keeps it out of the second pass; for query "ab", "Abc" lands first,
          // "Cab" second, and "Xyz" last.
          iterator.remove();
        }
      }

      // Then titles that contain the query anywhere
      iterator = sorted.iterator();
      while (iterator.hasNext()) {
        Item item = iterator.next();
        if (item.getTitle().toLowerCase().contains(needle)) {
          result.add(item);
          iterator.remove();
        }
      }

      // Everything else keeps its sorted order at the end
      result.addAll(sorted);
      return result;
    }

    return sorted;
  }

  public static List<Item> sortItems(List<Item> items, Mode mode, String sortParam) {
    // Sorting a copy leaves the caller's list untouched; Collections.sort is stable, so ties keep
    // input order, and the default mode keeps it entirely.
    List<Item> sorted = new ArrayList<>(items);

    switch (mode) {
      case NAME:
        Collections.sort(sorted, new NameComparator());
        break;
      case DATE:
        Collections.sort(sorted, new DateComparator(sortParam));
        break;
      case OFFSET:
        Collections.sort(sorted, new OffsetComparator());
        break;
      case ITEM:
        Collections.sort(sorted, new ItemComparator());
        break;
      case KEY:
        Collections.sort(sorted, new KeyComparator());
        break;
      default:
        break;
    }

    return sorted;
  }

  public void drawCurve(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.getSampleCount();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double target = 0.0;
      int index;
      double position;

      if (SplineInterpolator.mode != Phase.NONE) {
        target = first - SplineInterpolator.tolerance * 0.001;
        // Advance while the following value is still below the first one
        index = start;
        while (index < count - 1 && TableLookup.values[index + 1] < first) {
          index++;
        }
        position = first;
      } else {
        // The window spans at least one entry; if MathUtil.floor gives 3 and start is 4, index is
        // 6, covering entries 4 to 6.
        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        position = TableLookup.values[start];
        if (index < count) {
          target = TableLookup.values[index];
        }
      }

      boolean highlighted = false;
      // In NONE mode index can run past the table, and then nothing is drawn for this step.
      if (index < count) {
        if (SplineInterpolator.alignment != Alignment.START) {
          if (SplineInterpolator.alignment == Alignment.END) {
            position = target;
          } else {
            // The midpoint is used for any alignment other than START or END; position 2 and
            // target 6 give 4.
            position = 0.5 * (target + position);
          }
        }

        highlighted = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || highlighted) {
          SplineInterpolator.drawRange(task, position, start, index);
        } else {
          SplineInterpolator.drawMarker(RenderTask.getCurrent(), position, 0.0);
        }
      }

      // Move on past the drawn range in NONE mode or when it was highlighted; otherwise start moves
      // on by one entry
      if (SplineInterpolator.mode == Phase.NONE || highlighted) {
        start = index + 1;
      } else {
        start++;
      }

      // Start grows by at least one per pass, so the loop always ends once it passes the last
      // sample.
      if (start > count - 1) {
        return;
      }
    }
  }
}
