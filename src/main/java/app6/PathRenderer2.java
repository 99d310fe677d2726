/*
 * Renders layer entities only when they are visible, and walks the shared sample table to emit one
 * value per segment into a render task. The entity overloads funnel into the Level2 version, which
 * gates the inherited rendering on visibility. renderLayer reads tolerance and mode settings held
 * statically by SplineInterpolator, groups TableLookup samples into segments up to the render
 * task's buffer limit, and picks each segment's value from its start, its end or their midpoint.
 */
package app6;

import lib.engine.core.Profiler;

import lib.engine.core.state.Mode;

import lib.engine.core.state.Phase;

import lib.engine.core.math.MathUtil;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.LayerRenderer;

import app.curve20.Surface;
import app.curve20.ResultSource;
import app.curve20.entity.LayerEntity;

import app7.PathBuilder;

import app.render7.Level2;

public class PathRenderer2 extends LayerRenderer
{
   private static String[] labels;

   public final Surface owner;

   public PathRenderer2(Surface surface, Provider provider)
   {
      super(provider);
      this.owner = surface;
   }

   public void render(PathBuilder builder, ResultSource source, int packed, Level2 level, float first, float second, float third, float fourth, float fifth, float sixth)
   {
      // Invisible levels are skipped entirely, and visible ones use the inherited rendering
      // unchanged.
      if (level.isVisible())
      {
         super.render(builder, source, packed, level, first, second, third, fourth, fifth, sixth);
      }
   }

   @Override
   public void render(PathBuilder builder, ResultSource source, int packed, LayerEntity entity, float first, float second, float third, float fourth, float fifth, float sixth)
   {
      // The cast assumes every entity passed here is a Level2, so any other type throws
      // ClassCastException.
      render(builder, source, packed, (Level2) entity, first, second, third, fourth, fifth, sixth);
   }

   @Override
   public void render(PathBuilder builder, ResultSource source, int packed, Entity entity, float first, float second, float third, float fourth, float fifth, float sixth)
   {
      render(builder, source, packed, (Level2) entity, first, second, third, fourth, fifth, sixth);
   }

   @Override
   public void renderLayer(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance bypasses segment walking and lets SplineInterpolator.create handle the
      // whole layer.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.begin();
      while (true)
      {
         double end = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE)
         {
            // Outside NONE mode the segment end is the base sample lowered by a thousandth of the
            // tolerance, so tolerance 5 and base 10 give 9.995.
            end = base - SplineInterpolator.tolerance * 0.001;
            index = start;
            // move on while the following sample is still below the base value
            while (index < limit - 1 && TableLookup.values[index + 1] < base)
            {
               index++;
            }
            value = base;
         }
         else
         {
            // In NONE mode segments are fixed windows of at least one sample: if toIndex gives 3
            // and start is 0, index is 2 and the window spans samples 0 to 2.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit)
            {
               // When the window runs past the limit, end stays 0.0 and nothing is emitted for it.
               end = TableLookup.values[index];
            }
         }
         boolean advance = false;
         if (index < limit)
         {
            if (SplineInterpolator.curveMode != Mode.START)
            {
               if (SplineInterpolator.curveMode == Mode.END)
               {
                  value = end;
               }
               else
               {
                  // Any curve mode other than START or END takes the midpoint, so value 2 and end
                  // 4 give 3.
                  value = 0.5 * (end + value);
               }
            }
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
               SplineInterpolator.emit(task, value, start, index);
            }
            else
            {
               SplineInterpolator.emit(RenderTask.getActive(), value, 0.0);
            }
         }
         // the start index moves past the segment in NONE mode or after an advancing segment;
         // otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance)
         {
            start = index + 1;
         }
         else
         {
            start++;
         }
         // A NONE-mode window that runs past the limit also ends the loop here, since start
         // becomes index + 1.
         if (start > limit - 1)
         {
            return;
         }
      }
   }
}
