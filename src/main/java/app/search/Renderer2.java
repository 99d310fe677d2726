/*
 * Splits the shared TableLookup.values array into ranges and writes one value per step, using
 * static settings read from SplineInterpolator. When the scale is zero, the whole task goes to
 * SplineInterpolator.create instead. partition walks indices from 0 toward the buffer limit, and
 * each range either fills the task or stores into its output.
 */
package app.search;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;

import app.HandlerRegistry;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve20.Callback;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

public class Renderer2 extends TransformPipeline {

	public final HandlerRegistry host;

	public Renderer2(HandlerRegistry host) {
		this.host = host;
	}

	@Override
   public void build() {
      this.pin(TypeDescriptor.nodeTypeA);
      this.pin(TypeDescriptor.shortType);
      this.pin(TypeDescriptor.holderD);
      this.mapValues(new Callback(this));
   }

	@Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // A zero scale skips the range walk completely.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double target = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double next = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // The scale is scaled by 0.001 here, so a scale of 500 gives next = target - 0.5.
            next = target - SplineInterpolator.scale * 0.001D;
            end = start;
            // advance while the following entry is still below the target
            while(end < limit - 1 && TableLookup.values[end + 1] < target) {
               ++end;
            }
            value = target;
         } else {
            // Ranges have a fixed width of at least one, because of Math.max. For example, a width
            // of 3 with start 4 gives end 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A last range that runs past the limit is neither filled nor stored, but start still
         // advances.
         if(end < limit) {
            if(SplineInterpolator.interpolation != Mode.FIRST) {
               if(SplineInterpolator.interpolation != Mode.LAST) {
                  // Uses the midpoint of the range's bounds, so 2.0 and 4.0 give 3.0.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
            if(SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.fill(task, value, start, end);
            } else {
               SplineInterpolator.store(RenderTask.getOutput(), value, 0.0D);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         if(SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            ++start;
         }
         // Stops once start passes the last index below the limit.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
