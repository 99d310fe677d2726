/*
 * Copies rows of a three-dimensional float source into a flat target array, and walks the shared
 * table in TableLookup in runs of indexes. run covers the half-open row range startRow to endRow,
 * copying each row's slices into target. interpolate reads the static tolerance, mode and kind of
 * SplineInterpolator and passes each run to one of the SplineInterpolator.create overloads.
 */
package app.curve14;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class VolumeCopier implements Runnable
   {
   private static String[] tags;
   
   public final SampleBuffer      bounds;
   public final float[][][]       source;
   public final float[]           target;
   public final int               startRow;
   public final int               endRow;
   public final int               rowLength;
   public final int               targetStride;
   public final int               copyLength;
   
   public VolumeCopier(final SampleBuffer bounds,
                       final int      startRow,
                       final int      endRow,
                       final int      rowLength,
                       final float[][][]  source,
                       final float[]      target,
                       final int          targetStride,
                       final int          copyLength)
      {
      this.bounds = bounds;
      this.startRow = startRow;
      this.endRow = endRow;
      this.rowLength = rowLength;
      this.source = source;
      this.target = target;
      this.targetStride = targetStride;
      this.copyLength = copyLength;
      }

   @Override
   public void run()
      {
      // Row j starts at j times rowLength in target; for example, startRow 2, endRow 4 and
      // rowLength 100 fill from 200 and from 300.
      for (int j = startRow; j < endRow; j++)
         {
         int x = j * rowLength;

         // Slice i lands targetStride further on per step; for example, x 200, stride 10 and i 3
         // start at 230, each copy taking copyLength values.
         for (int i = 0; i < SampleBuffer.length(bounds); i++)
            System.arraycopy(source[j][i], 0,
                             target, x + i * targetStride,
                             copyLength);
         }
      }
   
   public void interpolate(final RenderTask task, 
                           final CurveFitter2 fitter)
      {
      // A tolerance of exactly zero hands the whole work to create with this copier and returns
      // before any table scan.
      if (SplineInterpolator.tolerance == 0.0)
         {
         SplineInterpolator.create(this, task);
         return;
         }
      
      // t2 is the start index of the current run, and t4 is the exclusive bound from the buffer
      // limit.
      int t2 = 0,
            t4 = RenderTask.getBufferLimit();
      
      final double first = TableLookup.values[0];

      Profiler.start();

      while (true)
         {
         double t3Value;
         
         double t2Value = 0.0;

         int t3;
         int last;

         if (SplineInterpolator.mode != Phase.NONE)
            {
            // The lower edge is the tolerance scaled by 0.001 below first; for example, first 5.0 and
            // tolerance 200 give 4.8.
            t2Value = first - SplineInterpolator.tolerance * 0.001;
            // The scan stops at the first index whose following value is not below first, or at t4 -
            // 1.
            for (t3 = t2; t3 < t4 - 1; t3++)
               if (!(TableLookup.values[t3 + 1] < first))
                  break;
            t3Value = first;
            last = t3;
            }
         else
            {
            // Runs have a fixed width of the rounded tolerance, at least 1; for example, tolerance
            // 3.4 and t2 0 give t3 2.
            t3 = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + t2 - 1;
            t3Value = TableLookup.values[t2];
            last = t3;
            if (t3 < t4)
               t2Value = TableLookup.values[t3];
            }

         // Whether the next pass continues after this run rather than at its start
         boolean advance = false;

         // A run whose end reaches t4 or beyond makes no create call.
         if (last < t4)
            {
            // SURFACE keeps t3Value, OCEAN_FLOOR takes t2Value, and any other kind takes the
            // midpoint; for example, 4.8 and 5.0 give 4.9.
            if (SplineInterpolator.kind != Mode.SURFACE)
               {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                  t3Value = 0.5 * (t2Value + t3Value);
               else
                  t3Value = t2Value;
               }

            advance = SplineInterpolator.mode == Phase.PARTIAL
                  && TableLookup.values[t2] < first;

            if (SplineInterpolator.mode == Phase.NONE || advance)
               SplineInterpolator.create(task, t3Value, t2, last);
            else
               SplineInterpolator.create(RenderTask.isEnabled(), t3Value, 0.0);
            }

         // NONE or advance resumes after the run; otherwise t2 moves on by one entry.
         int next = SplineInterpolator.mode == Phase.NONE || advance
               ? last + 1
               : t2 + 1;

         t2 = next;
         
         // With t4 10, the loop ends once next reaches 10.
         if (next > t4 - 1)
            return;
         }
      }
   
   }
