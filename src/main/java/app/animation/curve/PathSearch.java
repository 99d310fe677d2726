package app.animation.curve;

import shared.base.core.Profiler;
import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.BoundedBuffer;

import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.render4.Node2;

import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;

import app.curve19.SearchBase;

import app.render6.AbstractSession;

public class PathSearch extends SearchBase 
{

	public final List<AbstractSession> points = Lists.newArrayList();
	public BoundedBuffer              mapper;
	public Node2                     root;
	
	private static String[]           names;
	
	public PathSearch(Random random, int paramInt1, int paramInt2)
	{
    super(SearchConfig.PATH, 0, random, paramInt1, paramInt2);
	}

	public PathSearch(Brush drawingState, Config terrain)
	{
    super(SearchConfig.PATH, terrain);
	}
	
	@Override
	public void update(RenderTask task, CurveFitter2 fitter)
  {
    // A scale of zero hands the whole task to the other create overload, and the loop is skipped.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();

    int start = 0;
    while (true) {
      double next = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The step is scale in thousandths below the first value. For example, first 2.0 and scale
        // 500 give 1.5.
        next = first - SplineInterpolator.scale * 0.001;
        end = start;
        // extend the run while the following entries stay below the first value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // In this mode a run covers scale entries from start. For example, scale 4 and start 0
        // give end 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          next = TableLookup.values[end];
        }
      }

      boolean below = false;
      // A run whose end passes the buffer limit creates nothing.
      if (end < limit) {
        // START keeps the run's start value, END takes the next one, anything else averages both
        if (SplineInterpolator.sampling != Mode.START) {
          if (SplineInterpolator.sampling != Mode.END) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }

        // Below only applies in PARTIAL mode, when the run's start entry is less than the first
        // value.
        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.create(task, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // The start index moves forward in NONE mode or when below holds; otherwise start moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || below) {
        start = end + 1;
      } else {
        start++;
      }
      // Stop once start passes the last index, limit - 1.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
