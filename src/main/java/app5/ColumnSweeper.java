/*
 * Copies each column in a range out of data into one buffer, hands it to the writer from
 * SampleSource.sample, and then copies it back. refine walks TableLookup.values from index 0 up to
 * the buffer limit and passes each span or value to SplineInterpolator, steered by that class's
 * static scale, mode and filter.
 */
package app5;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.numeric.MathUtil;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app4.Partition.RenderTask;
import app6.SampleSource;

// Sweeper that works on data columns

public class ColumnSweeper implements Runnable
{
public final SampleSource              matrix;
public final int                       startColumn;
public final int                       endColumn;
public final double[][]                data;
public final boolean                   accumulate;

private static String[] labels;

public ColumnSweeper(SampleSource matrix, int startColumn, int endColumn, double[][] data, boolean accumulate)
{ this.matrix      = matrix;
  this.startColumn = startColumn;
  this.endColumn   = endColumn;
  this.data        = data;
  this.accumulate  = accumulate;
};

@Override
public void run()
{ double[] column = new double[SampleSource.size(matrix)];

  // startColumn is inclusive and endColumn is exclusive, so an empty range writes nothing; data
  // needs at least one row per sample.
  for (int row, column_ = startColumn; column_ < endColumn; column_++)
  { for (row = 0; row < SampleSource.size(matrix); row++) column[row] = data[row][column_];

    // Copying back afterwards stores in data whatever the writer left in the buffer.
    SampleSource.sample(matrix).write(column,accumulate);

    for (row = 0; row < SampleSource.size(matrix); row++) data[row][column_] = column[row];
  };
};

public void refine(RenderTask task, CurveFitter2 fitter)

// Without a scale the whole task goes to the interpolator,
// otherwise the lookup table is walked span by span starting at index 0

{ if (SplineInterpolator.scale == 0.0)
  { SplineInterpolator.create(this,task);
    return;
  };

  int    row    = 0;
  int    limit  = RenderTask.getBufferLimit();
  double first = TableLookup.values[0];

  Profiler.mark();

  while (true)
  { double y1 = 0.0, y2;
    int    nextRow;

    // With a phase, the span runs while later entries lie below first, so values 5,3,4,6 from row
    // 0 give nextRow 2. Without one it spans max(toInt(scale),1) entries, so scale 3 from row 4
    // gives nextRow 6.
    if (SplineInterpolator.mode != Phase.NONE)
    { y1 = first - SplineInterpolator.scale * 0.001;

      nextRow = row;
      while (nextRow < limit - 1 && TableLookup.values[nextRow + 1] < first) nextRow++;
      y2 = first;
    }
    else
    { nextRow = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + row - 1;

      y2 = TableLookup.values[row];
      if (nextRow < limit) y1 = TableLookup.values[nextRow];
    };

    boolean below = false;

    // Past the limit nothing is created. Otherwise y2 becomes y1 for TARGET, or the mean of y1 and
    // y2 for any filter other than SURFACE.
    if (nextRow < limit)
    { if (SplineInterpolator.filter != Mode.SURFACE)
      { if (SplineInterpolator.filter != Mode.TARGET) y2 = 0.5 * (y1+y2); else y2 = y1;
      };

      below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[row] < first;

      if (SplineInterpolator.mode == Phase.NONE || below) SplineInterpolator.create(task,y2,row,nextRow);
      else SplineInterpolator.create(RenderTask.isEnabled(),y2,0.0);
    };

    // The start moves past the span without a phase or when its first value lies below first;
    // otherwise row moves on by one entry
    if (SplineInterpolator.mode == Phase.NONE || below) row = nextRow + 1;
    else row++;

    // Since nextRow is never below row, row grows by at least one each pass and the loop ends.
    if (row > limit - 1) return;
  }
};

}
