package app5;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve.DecoderConstants;

import app.curve3.TableLookup;

import fitting.CurveFitter2;

import app.curve10.CurveInterpolator;
import app.curve10.Registry;
import app.curve10.SplineInterpolator;

import fitters.DefaultCurveFitter;

import app.curve15.RenderTask;
import app.search3.ArraySearcher2;

import app5.keys.Keys;

import render.MarkerTracer;
import app.render3.SampleInterpolator;

import app.render5.SegmentSolver;

import app7.SplineAnimator;

public class TraceProbe {

   /**
    * Register the default services.
    * 
    * @param reg The registry to wire up.
    */
   public static void registerDefaults(Registry reg) {
      reg.register(DecoderConstants.SEARCH,
            new ArraySearcher2());
      reg.register(DecoderConstants.MARKER,
            new MarkerTracer());
      reg.register(DecoderConstants.SEGMENT,
            new SegmentSolver());
      reg.register(DecoderConstants.SAMPLE,
            new SampleInterpolator());
      reg.register(DecoderConstants.ANIMATION,
            new SplineAnimator());
      reg.bind(Keys.FITTER, new DefaultCurveFitter());
      reg.bind(Keys.INTERPOLATOR, new CurveInterpolator());
   }

   /**
    * Walk the sample table and hand the interpolated values to the task.
    * 
    * @param task The task that receives the values.
    * @param fitter Not used.
    */
   public void searchSegment(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands creation to the interpolator, and the walk is skipped.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      int count = RenderTask.sampleCount();
      // The reference sample is read before the loop, so the table must hold at least one value.
      double first = TableLookup.values[0];
      Profiler.tick();
      while (true) {
         double val = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower value sits a thousandth of the scale below the first sample, e.g. first
            // 2.0 and scale 10 give 1.99.
            val = first - SplineInterpolator.scale * 0.001;
            end = start;
            // Advance while the following sample is still below the first one
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Fixed-width step derived from the scale
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               val = TableLookup.values[end];
            }
         }

         boolean advance;
         // A window running past the table applies nothing; with mode NONE the next start then
         // passes the end and the walk returns.
         if (end >= count) {
            advance = false;
         } else {
            // START keeps the value, END takes the end sample, anything else averages both
            if (SplineInterpolator.sampleMode != Mode.START) {
               if (SplineInterpolator.sampleMode != Mode.END) {
                  value = 0.5 * (val + value);
               } else {
                  value = val;
               }
            }
            // In CLAMP mode a range is applied only while the start sample is still below the
            // first one.
            advance = SplineInterpolator.mode == Phase.CLAMP && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
            }
         }

         // With mode NONE or a CLAMP range the next start is just past the window's end; otherwise
         // the start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }
         if (start > count - 1) {
            return;
         }
      }
   }
}
