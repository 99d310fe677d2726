package app.layout;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve18.DomNode;

import app.curve20.Builder2;

public class LayoutPainter extends DomNode {
  private DomNode node;
  private static String[] labels;

  public LayoutPainter(DomNode node) {
    // The wrapped node must not be null, since its tag, base URI and name are read here.
    super(node.getTag(), node.getBaseUri(), node.getNodeName());
    this.node = node;
  }

  @Override
  public app.curve20.Builder2 duplicate() {
    return Builder2.DEFAULT;
  }

  public DomNode getNode() {
    return node;
  }

  @Override
  public void renderInto(RenderTask task, CurveFitter2 fitter) {
    // without a tolerance the whole node is drawn in one go
    if (SplineInterpolator.tolerance == 0d) {
      SplineInterpolator.create(this, task);
      return;
    }
    int i = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double last = 0.0d;
      double value;
      int end;
      int tmp;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The end value sits a thousandth of the tolerance below first: first 10 and tolerance 2
        // give 9.998.
        last = first - SplineInterpolator.tolerance * 0.001;
        tmp = i;
        // skip ahead over all entries that are still below the first value
        while (tmp < limit - 1 && TableLookup.values[tmp + 1] < first) {
          tmp++;
        }
        value = first;
        end = tmp;
      } else {
        // fixed step: one segment per whole tolerance unit
        tmp = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
        value = TableLookup.values[i];
        end = tmp;
        // When the segment runs past the buffer, last stays 0.0 and the check on end below skips
        // drawing it.
        if (tmp < limit) {
          last = TableLookup.values[tmp];
        }
      }
      boolean advance = false;
      if (end < limit) {
        // pick the start value, the end value or the midpoint of both
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            value = 0.5 * (last + value);
          } else {
            value = last;
          }
        }
        if (SplineInterpolator.mode == Phase.BEFORE && TableLookup.values[i] < first) {
          advance = true;
        }
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.createRange(task, value, i, end);
        } else {
          SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
        }
      }
      // move on past the segment just handled; otherwise i moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // The index moves past the range only when a range was drawn or mode is NONE; otherwise
        // i moves on by one entry.
        i = end + 1;
      } else {
        i++;
      }
      // Stop once the index passes the last buffer entry.
      if (i > limit - 1) {
        return;
      }
    }
  }
}
