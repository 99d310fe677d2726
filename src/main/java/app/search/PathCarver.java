/*
 * Places a flat layer of blocks around a fixed origin and splits a shared value table into runs
 * that are handed to SplineInterpolator. The first place method writes only for positions whose
 * Point2 lies within one step of the origin's Point2, and the second overload forwards to it.
 * carve walks TableLookup.values up to RenderTask's buffer limit. SplineInterpolator's static
 * mode, kind and tolerance decide where each run ends and what result it gets.
 */
package app.search;

import shared.base.core.Profiler;
import shared.base.core.options.Mode;
import shared.base.core.options.Phase;
import shared.base.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.config.FeatureConfig;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app6.Flag;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class PathCarver extends Feature
{
  private static final Vector3 origin = new Vector3(8, 3, 8);
  private static final Point2 cursor = new Point2(origin);

  /**
   * The larger of the two axis gaps, so (0,0) to (3,-5) gives 5.
   */
  private static int chebyshevDistance(int x1, int z1, int x2, int z2)
  {
    return Math.max(Math.abs(x1 - x2), Math.abs(z1 - z2));
  }

  public PathCarver(Codec codec) { super(codec); }

  public boolean place(TimedSource level, BlockBounds bounds, HeightRange heightRange, Random rand, Vector3 position, FeatureConfig config)
  {
    Point2 chunk = new Point2(position);

    // Positions more than one step away on either axis write nothing but still report success.
    if (chebyshevDistance(chunk.x, chunk.z, cursor.x, cursor.z) > 1) { return true; }

    BlockCursor pos = new BlockCursor();

    for (int x = chunk.minX(); x <= chunk.maxX(); ++x)
    {
      for (int z = chunk.minZ(); z <= chunk.maxZ(); ++z)
      {
        // Skips columns more than 16 from the origin on either axis; x = 25 gives 17 and is
        // skipped.
        if (chebyshevDistance(origin.getX(), origin.getZ(), z, x) > 16)
        {
          continue;
        }

        pos.set(x, origin.getY(), z);

        // Only the origin block gets PLAIN; every other placed block, all at y 3, gets MARK.
        if (!pos.equals(origin))
        {
          level.setBlock(pos.immutable(), Flag.MARK.getValue(), 2);
        } else {
          level.setBlock(pos.immutable(), Flag.PLAIN.getValue(), 2);
        }
      }
    }

    return true;
  }

  @Override
  public boolean place(TimedSource level, BlockBounds bounds, HeightRange heightRange, Random rand, Vector3 position, CarverConfiguration config)
  {
    return place(level, bounds, heightRange, rand, position, (FeatureConfig)config);
  }

  @Override
  public void carve(RenderTask task, CurveFitter fitter)
  {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int offset = 0;
    int limit = RenderTask.getBufferLimit();
    // Entry 0 is the threshold for run scanning and the result outside NONE mode.
    double firstValue = TableLookup.values[0];
    Profiler.start();

    for (;;)
    {
      double prev = 0.0D;
      double result;
      int end;
      // set when the run starting at offset is handed to the task and the scan moves past it
      boolean advance = false;

      if (SplineInterpolator.mode != Phase.NONE)
      {
        prev = firstValue - SplineInterpolator.tolerance * 0.001D;

        // Extends end while the next entry is below firstValue, stopping at limit - 1, so end
        // stays below limit here.
        for (end = offset; end < limit - 1 && TableLookup.values[end + 1] < firstValue; ++end) {}

        result = firstValue;
      } else {
        // Fixed-length run: if toInt gives 3 and offset is 6, end is 8; the length never drops
        // below 1.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + offset - 1;
        result = TableLookup.values[offset];

        if (end < limit) { prev = TableLookup.values[end]; }
      }

      // In NONE mode, a trailing run reaching past limit is not handed on, and offset then passes
      // limit.
      if (end < limit)
      {
        // SURFACE keeps result, OCEAN_FLOOR takes prev, and any other kind averages them: prev 2
        // and result 4 give 3.
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
          {
            result = 0.5D * (prev + result);
          } else {
            result = prev;
          }
        }

        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < firstValue;

        if (SplineInterpolator.mode == Phase.NONE || advance)
        {
          SplineInterpolator.create(task, result, offset, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), result, 0.0D);
        }
      }

      // The offset advances after a run has been handed to the task; otherwise offset moves on by
      // one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance)
      {
        // end is never below offset, so offset grows by at least one each pass and the loop ends.
        offset = end + 1;
      } else {
        ++offset;
      }

      if (offset > limit - 1) { return; }
    }
  }
}
