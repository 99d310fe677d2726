/*
 * Fills interleaved output pairs from kernel coefficients in parallelizable index slices, and
 * separately walks TableLookup.values to emit segments or levels. run scales each input entry in
 * [start, end), read at offset + x, by the kernel's coefficient pair and negates the odd slot when
 * count <= 0. solve reads tolerance, mode and kind from SplineInterpolator to choose between
 * addSegment and addLevel. A tolerance of 0.0 hands the whole task to SplineInterpolator.create
 * instead.
 */
package app.search4;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.numeric.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class SplineWorker implements Runnable
{
  private static String[] labels;

  public final int count;
  public final int start;
  public final int end;
  public final int offset;
  /**
   * Indexed at 2*x and 2*x+1, so it needs length at least 2*end.
   */
  public final double[] output;
  /**
   * Indexed at offset + x, so it needs length at least offset + end.
   */
  public final double[] input;
  public final Kernel2 kernel;

  public SplineWorker(final Kernel2 kernel, final int count, final int start, final int end,
                      final int offset, final double[] output, final double[] input)
  {
    this.kernel = kernel;
    this.count = count;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.output = output;
    this.input = input;
  }

  @Override
  public void run()
  {
    // output holds interleaved pairs; the odd slot is negated when count <= 0
    if (this.count <= 0)
    {
      for (int x = this.start; x < this.end; ++x)
      {
        // For x = 3: the pair is slots 6 and 7, fed by input[offset + 3].
        final int index = x * 2;
        final int inverted = index + 1;
        final int indexes = offset + x;
        this.output[index] = this.input[indexes] * Kernel2.coefficients(this.kernel)[index];
        this.output[inverted] = -this.input[indexes] * Kernel2.coefficients(this.kernel)[inverted];
      }
    }
    else
    {
      for (int x = this.start; x < this.end; ++x)
      {
        final int index = x * 2;
        final int inverted = index + 1;
        final int indexes = offset + x;
        this.output[index] = this.input[indexes] * Kernel2.coefficients(this.kernel)[index];
        this.output[inverted] = this.input[indexes] * Kernel2.coefficients(this.kernel)[inverted];
      }
    }
  }

  public void solve(final RenderTask task, final CurveFitter2 fitter)
  {
    // Zero tolerance skips the table walk entirely.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int i = 0;
    final int size = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.start();

    while (true)
    {
      double d = 0.0;
      double level;
      int last;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // For first = 2.0 and tolerance 500, d = 1.5.
        d = first - SplineInterpolator.tolerance * 0.001;
        last = i;
        // Extends last across the run of following entries below the first value, stopping at size
        // - 1.
        while (last < size - 1 && TableLookup.values[last + 1] < first)
        {
          last++;
        }
        level = first;
      }
      else
      {
        // For tolerance 3.7 and i = 4, last = 6; any tolerance under 1 still yields last = i.
        last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
        level = TableLookup.values[i];
        if (last < size)
        {
          d = TableLookup.values[last];
        }
      }

      boolean below = false;
      // If last runs past the table, nothing is emitted for this i.
      if (last < size)
      {
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind == Mode.END)
          {
            level = d;
          }
          else
          {
            // The level becomes the midpoint between the end value d and the start level.
            level = 0.5 * (d + level);
          }
        }

        below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
        if (SplineInterpolator.mode == Phase.NONE || below)
        {
          SplineInterpolator.addSegment(task, level, i, last);
        }
        else
        {
          SplineInterpolator.addLevel(RenderTask.current(), level, 0.0);
        }
      }

      // the start index moves on past a finished segment; otherwise i moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || below)
      {
        i = last + 1;
      }
      else
      {
        i++;
      }
      // The walk ends once i passes the last table entry.
      if (i > size - 1)
      {
        return;
      }
    }
  }
}
