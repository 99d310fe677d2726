package app.search.sorted;

import engine.core.common.Profiler;
import engine.core.common.settings.Mode;
import engine.core.common.settings.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.BlockProperties;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.text.layout.Vector3;

import app.search4.CropBlock;

import app.curve18.SegmentSolver;

public class PageRenderer extends CropBlock
{
  private static String[] labels;
  
  public PageRenderer(BlockProperties properties)
  {
    super(properties);
  }
  
  @Override
  public int computeHeight(BlockState state, final SegmentSolver manager, final Vector3 vertex)
  {
    return 0xff807c7b;
  }
  
  @Override
  public void drawPage(final RenderTask task, final CurveFitter2 fitter) 
  {
    // A zero tolerance hands the whole page to create instead of walking the buffer.
    boolean inlay = SplineInterpolator.tolerance == 0;
    if (inlay)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.start();
    do
    {
      double marker = 0;
      int base;
      double next;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        marker = first - SplineInterpolator.tolerance * 0.001;
        base = index;
        // extend the run while the following samples stay below the first one
        while (base < limit - 1 && TableLookup.values[base + 1] < first)
        {
          base++;
        }
        next = first;
      }
      else
      {
        // The window covers floor(tolerance) samples starting at index, e.g. tolerance 3.7 and
        // index 5 give base 7, so samples 5 to 7.
        base = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
        next = TableLookup.values[index];
        if (base < limit)
        {
          marker = TableLookup.values[base];
        }
      }
      boolean below = false;
      // A window that runs past the buffer end is not reported at all.
      if (base < limit)
      {
        if (SplineInterpolator.kind != Mode.START)
        {
          // START keeps next as set above, END takes the marker, and any other kind takes their
          // midpoint.
          if (SplineInterpolator.kind == Mode.END) next = marker;
          else next = 0.5 * (marker + next);
        }
        // A sample counts as below only in THRESHOLD mode, and then it is reported as a segment
        // rather than as a level.
        below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || below)
        {
          SplineInterpolator.report(task, next, index, base);
        }
        else
        {
          SplineInterpolator.reportLevel(RenderTask.isEnabled(), next, 0.0);
        }
      }
      // advance past the run when it was reported as a segment
      if (SplineInterpolator.mode == Phase.NONE || below)
      {
        index = base + 1;
      }
      else
      {
        index++;
      }
    }
    while (index <= limit - 1);
  }
}
