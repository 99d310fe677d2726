package app.curve21;

import lib.base.core.Profiler;
import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;

import it.unimi.dsi.fastutil.doubles.AbstractDoubleList;
import it.unimi.dsi.fastutil.doubles.DoubleList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * A {@link DoubleList} that applies a fixed offset to another {@link DoubleList}'s values.
 */

   public
   class                    OffsetDoubleList
   extends AbstractDoubleList
   {
   private final DoubleList base;
   private final double     offset;

   /**
    * Constructs a new {@link OffsetDoubleList}.
    *
    * @param base the base {@link DoubleList}.
    * @param offset the fixed offset to apply to the base list's values.
    */
   public
                            OffsetDoubleList(DoubleList base,
                            double offset)
      {
         this.base = base;
         this.offset = offset;
      }

   @Override
   public  double           getDouble(int index)
      {
         // The offset is added on every read and never stored, so later changes to base show
         // through.
         return base.getDouble(index) + offset;
      }

   @Override
   public  int              size()
      {
         // The size always mirrors base, since no entries are added or removed.
         return base.size();
      }

   public  void             draw(
                            RenderTask      task,
                            CurveFitter2    fitter)
      {
         // A zero step is drawn as one whole list.
         if  (SplineInterpolator.step == 0.0)
            {
            SplineInterpolator.drawList(this, task);
            return;
            }

         int      startIdx     = 0;
         int      bufferLimit  = RenderTask.getBufferLimit();
         // Entry 0 is read once and serves as the threshold for every run, not just the first.
         double   firstValue   = TableLookup.values[0];
         Profiler.begin();

         do{     // Walk the lookup table in runs and hand each run to the interpolator
            double   blendValue  = 0.0;
            double   value;
            int      endIdx;
            int      lastIdx;
            if (SplineInterpolator.mode != Phase.NONE)
               {
                  // Extend the run while the following values stay below the first one
                  blendValue = firstValue - SplineInterpolator.step * 0.001;
                  endIdx = startIdx;
                  // Capping endIdx at bufferLimit - 1 keeps the read at endIdx + 1 inside the
                  // buffer limit.
                  while ((endIdx < bufferLimit-1) && (TableLookup.values[endIdx+1] < firstValue))
                     endIdx++;
                  value    = firstValue;
                  lastIdx  = endIdx;
               }
            else
               {
                  // The run covers floor(step) entries from startIdx. For example, step 4.7 with
                  // startIdx 8 gives endIdx 11, covering entries 8 to 11.
                  endIdx   = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + startIdx - 1;
                  value    = TableLookup.values[startIdx];
                  lastIdx  = endIdx;
                  // Past the limit, blendValue stays 0.0. It is never used then, because lastIdx
                  // equals endIdx and the drawing block is skipped.
                  if (endIdx < bufferLimit)
                     blendValue = TableLookup.values[endIdx];
               }

            boolean  asSegment = false;
            if (lastIdx < bufferLimit)
               {
                  if (SplineInterpolator.sampleMode != Mode.START)
                     {
                        // START keeps the run's own value, END uses blendValue, and any other mode
                        // averages the two. For example, 2.0 and 3.0 give 2.5.
                        if (SplineInterpolator.sampleMode != Mode.END)
                           value = 0.5 * (blendValue + value);
                        else
                           value = blendValue;
                     }
                  asSegment = (SplineInterpolator.mode == Phase.SPLIT)
                        && (TableLookup.values[startIdx] < firstValue);
                  if (SplineInterpolator.mode == Phase.NONE || asSegment)
                     SplineInterpolator.drawSegment(task, value, startIdx, lastIdx);
                  else
                     SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0);
               }

            // Step past the run when it was drawn as a segment; otherwise startIdx moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || asSegment)
               startIdx = lastIdx + 1;
            else
               startIdx++;
         }while (startIdx <= bufferLimit-1);
      }
   }
