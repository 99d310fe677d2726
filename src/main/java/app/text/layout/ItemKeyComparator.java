/*
 * Sorts seek positions by where their tracks sit in the model's index, and turns the values of
 * TableLookup.values into ranges or points on a render task. The comparator asks model.store.index
 * for a float position per track, so the model given to the constructor must be ready before any
 * sort. applyLayout walks the table from index 0 to RenderTask.getCount() - 1. Static settings on
 * SplineInterpolator (scale, mode, valueMode) choose how entries are grouped and which value each
 * group reports.
 */
package app.text.layout;

import engine.core.runtime.Profiler;
import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;

import java.util.Comparator;

import entity.Entity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SeekPosition;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ItemKeyComparator implements Comparator<SeekPosition> {
   
   private static String[] strings;
   static {
      while (true) {
         if (14 != 0)
         {
            if (2 == 0)
            {
               c:
               while (true)
               {
                  System.out.println("#" + 0);
                  if (2 != 0)
                  {
                     b:
                     while (true)
                     {
                        System.out.println("#" + 1);
                        if (2 == 0)
                        {
                           break;
                        }
                        while (true)
                        {
                           System.out.println("#" + 2);
                           if (2 != 0)
                           {
                              while (true)
                              {
                                 System.out.println("#" + 3);
                                 if (2 == 0)
                                 {
                                    continue b;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#" + 4);
                                    if (2 != 0)
                                    {
                                       System.out.println("#" + 5);
                                       if (2 != 0)
                                       {
                                          break c;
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
   
   /**
    * Set once in the constructor; compare reads its store.index for each track it orders.
    */
   public final Container model;
   public ItemKeyComparator(Container model)
   {
      super();
      while (true)
      {
         if (14 != 0)
         {
            if (2 == 0)
            {
               c:
               while (true)
               {
                  System.out.println("#" + 0);
                  if (2 != 0)
                  {
                     b:
                     while (true)
                     {
                        System.out.println("#" + 1);
                        if (2 == 0)
                        {
                           break;
                        }
                        while (true)
                        {
                           System.out.println("#" + 2);
                           if (2 != 0)
                           {
                              while (true)
                              {
                                 System.out.println("#" + 3);
                                 if (2 == 0)
                                 {
                                    continue b;
                                 }
                                 while (true)
                                 {
                                    System.out.println("#" + 4);
                                    if (2 != 0)
                                    {
                                       System.out.println("#" + 5);
                                       if (2 != 0)
                                       {
                                          break c;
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
            this.model = model;
            return;
         }
      }
   }
   
   
   /**
    * Orders by the sign of p1 - p2 rather than by subtraction cast to int, so fractional gaps
    * still count: positions 2.5 and 4.0 give -1. A NaN difference fails both tests and falls
    * through to 1.
    */
   @Override
   public int compare(SeekPosition o1, SeekPosition o2)
   {      
      Entity t1 = o1.getTrack();
      
      Entity t2 = o2.getTrack();
      
      float p1 = model.store.index.positionOf(t1);
      
      float p2 = model.store.index.positionOf(t2);
      
      if (p1 - p2 < 0.0F) {
         return -1;
      }
      if (p1 - p2 == 0.0F) {
         return 0;
      }
      return 1;
   }
   
   
   /**
    * Each pass of the loop picks a window [start, last] of table entries, works out the value it
    * reports, and hands it to SplineInterpolator as a range or a single point. It then moves start
    * on until it passes the last entry.
    */
   public void applyLayout(RenderTask renderTask, CurveFitter2 curveFitter2) {
      if (2 == 0)
      {
         c:
         while (true)
         {
            System.out.println("#" + 0);
            if (2 != 0)
            {
               b:
               while (true)
               {
                  System.out.println("#" + 1);
                  if (2 == 0)
                  {
                     break;
                  }
                  while (true)
                  {
                     System.out.println("#" + 2);
                     if (2 != 0)
                     {
                        while (true)
                        {
                           System.out.println("#" + 3);
                           if (2 == 0)
                           {
                              continue b;
                           }
                           while (true)
                           {
                              System.out.println("#" + 4);
                              if (2 != 0)
                              {
                                 System.out.println("#" + 5);
                                 if (2 != 0)
                                 {
                                    break c;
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
      // This is true only when scale is exactly zero; create then does the whole job and no table
      // walk happens. A NaN scale still enters the loop.
      if (!(0.000 != SplineInterpolator.scale)) {
         SplineInterpolator.create(this, renderTask);
         return;
      }
      
      int start = 0;
      int count = RenderTask.getCount();
      // The first table entry serves as the threshold for the whole walk, so values[0] is read
      // even when count is zero.
      double threshold = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double previous = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE mode the window grows from start while the next entry stays below the
            // threshold, and previous sits just under it. For example, threshold 5.0 and scale 2
            // give previous 4.998.
            previous = threshold - SplineInterpolator.scale * 0.001;
            int end = start;
            // extend the range while the following entries stay below the threshold
            while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
               end++;
            }
            value = threshold;
            last = end;
         } else {
            // In NONE mode the window has a fixed length of at least one entry. With toInt(scale)
            // = 3 and start 0, last is 2, value is values[0] and previous is values[2].
            last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < count) {
               previous = TableLookup.values[last];
            }
         }
         
         boolean advance;
         // A window that runs past the end emits nothing. In NONE mode start then jumps beyond
         // count - 1 and the method returns, so a short trailing window is dropped.
         if (last >= count) {
            advance = false;
         } else {
            // CURRENT keeps the window's own value and PREVIOUS takes previous; any other mode
            // uses the midpoint. For example, previous 4.0 and value 6.0 give 5.0.
            if (SplineInterpolator.valueMode != Mode.CURRENT) {
               if (SplineInterpolator.valueMode != Mode.PREVIOUS) {
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }
            // A range is taken as consumed only in ACTIVE mode when the window's first entry lies
            // below the threshold.
            advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.addRange(renderTask, value, start, last);
            } else {
               // A window that is not consumed becomes one point on the current render task, with
               // 0.0 as its second coordinate.
               SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
            }
         }
         
         // move past the range when it was actually consumed; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = last + 1;
         } else {
            start++;
         }
         // The walk ends once start passes the last entry. If count is zero it returns after the
         // first pass, having emitted nothing.
         if (start > count - 1) {
            return;
         }
      }
   }
}
