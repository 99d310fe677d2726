/*
 * Splits the entries of TableLookup.values into segments and reports each one through
 * SplineInterpolator.create. The static scale, mode and kind of SplineInterpolator decide how big
 * each segment is, which position is reported for it and how far each step advances. SortWorker
 * plugs into TransformPipeline by overriding build and partition. build passes a fixed list of
 * type descriptors, plus the listeners resolved through the SegmentRenderer given to the
 * constructor, into the pipeline's mapping calls, so it relies on that renderer being set.
 * partition reads TableLookup.values[0] once as a reference value and walks indices from 0 up to
 * RenderTask.getBufferLimit() minus one.
 */
package app;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Renderer;

import app.curve16.TransformPipeline;

import app.render7.SegmentRenderer;

public final class SortWorker extends TransformPipeline
{
  private static String[] strings;
  /**
   * Set once by the constructor; build asks it to look up Renderer.listeners.
   */
  public final SegmentRenderer context;

  static
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          label1: while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              label2: while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                {
                  break;
                }
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                      {
                        continue label2;
                      }
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                          {
                            break label1;
                          }
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        break;
      }
    }
  }

  public SortWorker(SegmentRenderer renderer)
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          label1: while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              label2: while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                {
                  break;
                }
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                      {
                        continue label2;
                      }
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                          {
                            break label1;
                          }
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        this.context = renderer;
        return;
      }
    }
  }

  /**
   * Calls map5 twelve times in a fixed order, repeats included, then map6 with Renderer.listeners,
   * and finally hands context's lookup of those same listeners to mapValues, so a null context
   * throws at that last step.
   */
  @Override
  public void build()
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          label1: while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              label2: while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                {
                  break;
                }
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                      {
                        continue label2;
                      }
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                          {
                            break label1;
                          }
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        map5(TypeDescriptor.holderC);
        map5(TypeDescriptor.uuidType);
        map5(TypeDescriptor.holderC);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.holderA);
        map5(TypeDescriptor.holderA);
        map5(TypeDescriptor.holderA);
        map6(Renderer.listeners);
        mapValues(this.context.lookup(Renderer.listeners));
        return;
      }
    }
  }

  /**
   * Each pass of the loop picks a segment from start to end, derives a position for it, reports it
   * through one of the create overloads and then advances start. The method returns once start
   * passes limit - 1.
   */
  @Override
  public void partition(RenderTask task, CurveFitter2 fitter)
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          label1: while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              label2: while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                {
                  break;
                }
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                      {
                        continue label2;
                      }
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                          {
                            break label1;
                          }
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // a zero scale is handled in a single call
        if (SplineInterpolator.scale == 0.0D)
        {
          // This path hands the worker itself and the task to create, skipping both the segment
          // walk and the Profiler.start call below.
          SplineInterpolator.create(this, task);
          return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first stays fixed at values[0] for the whole run and is the threshold both for growing a
        // segment and for deciding a split.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true)
        {
          double target = 0.0D;
          int end;
          double position;
          if (SplineInterpolator.mode != Phase.NONE)
          {
            // With a mode, target sits a thousandth of the scale below first; for example, first =
            // 10 and scale = 500 give target 9.5. The segment then grows from start for as long as
            // the next entry is below first.
            target = first - SplineInterpolator.scale * 0.001D;
            end = start;
            while ((end < limit - 1) && (TableLookup.values[end + 1] < first))
            {
              end++;
            }
            position = first;
          }
          else
          {
            // Without a mode, each segment covers floor(scale) entries, at least one, starting at
            // start. For example, start = 0 and scale = 4.7 give end = 3, so indices 0 to 3 are covered.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            position = TableLookup.values[start];
            // If the segment would run past limit, target stays 0.0 and no create call is made
            // below. For example, limit = 10 and scale = 4 yield segments 0-3 and 4-7; then start
            // = 8 gives end = 11, nothing is reported, and start = 12 ends the loop, so entries 8
            // and 9 are never reported.
            if (end < limit)
            {
              target = TableLookup.values[end];
            }
          }
          boolean split = false;
          if (end < limit)
          {
            // SURFACE keeps the position chosen above, OCEAN_FLOOR replaces it with target, and
            // any other kind takes the midpoint; for example, position 4 and target 2 give 3.
            if (SplineInterpolator.kind != Mode.SURFACE)
            {
              if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
              {
                position = target;
              }
              else
              {
                position = 0.5D * (target + position);
              }
            }
            // A split happens only in ACTIVE mode when the entry at start lies below first. In
            // that case, and whenever there is no mode, the whole range from start to end goes to
            // create; otherwise create gets only the enabled flag, the position and 0.0.
            split = (SplineInterpolator.mode == Phase.ACTIVE) && (TableLookup.values[start] < first);
            if ((SplineInterpolator.mode == Phase.NONE) || split)
            {
              SplineInterpolator.create(task, position, start, end);
            }
            else
            {
              SplineInterpolator.create(RenderTask.isEnabled(), position, 0.0D);
            }
          }
          // without a mode or after a split, continue behind the segment; otherwise move on by one
          if ((SplineInterpolator.mode == Phase.NONE) || split)
          {
            start = end + 1;
          }
          else
          {
            start = start + 1;
          }
          // end is never below start, so start rises by at least one on each pass and the walk
          // always ends here once it passes the last index below limit.
          if (start > limit - 1)
          {
            return;
          }
        }
      }
    }
  }
}
