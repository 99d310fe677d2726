/*
 * Routes curve work through a shared Registry. Most methods wrap this dispatcher and a descriptor
 * or mapper in a task and submit it, either with a LayoutListener or timed with a TimelineSource.
 * The ThrowingAction factories return lambdas that read from their reader and feed the buffer or
 * sink listener. drainPages walks TableLookup.values in ranges and reports each range through
 * SplineInterpolator's static settings.
 */
package app.render;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.TypeDescriptor;
import app.curve.Item;
import app.layout.SampleListener;
import app.curve2.IntervalLocator;

import app.curve3.PathRenderer;
import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.search2.LayoutListener;

import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.curve13.IntMapper;

import app.curve15.RenderTask;
import app.curve15.CurveSolver;

import app.search4.TimelineSource;

import app5.SplineCurve;

import app.curve19.PageLoadTask;

import app.animation.curve.CurveFlattener;

public class Dispatcher {
   private final Registry scheduler;
   /**
    * buffer receives what readAll, writeAll and resolve read and is exposed through bufferOf; sink
    * receives only what clearAll reads.
    */
   private final SampleListener buffer;
   private final SampleListener sink;

   public Dispatcher(Registry scheduler, SampleListener buffer, SampleListener sink) {
      this.scheduler = scheduler;
      this.buffer = buffer;
      this.sink = sink;
   }

   public void flatten(LayoutListener listener, TypeDescriptor<Item[]> descriptor) {
      this.scheduler.submit(listener, new CurveFlattener(this, descriptor));
   }

   public void spline(LayoutListener listener, TypeDescriptor<Item> descriptor) {
      this.scheduler.submit(listener, new SplineCurve(this, descriptor));
   }

   public void solve(LayoutListener listener, TypeDescriptor<Item> descriptor) {
      this.scheduler.submit(listener, new CurveSolver(this, descriptor));
   }

   public void locate(LayoutListener listener, TypeDescriptor<Item> descriptor) {
      this.scheduler.submit(listener, new IntervalLocator(this, descriptor));
   }

   /**
    * This CurveFlattener comes from app.curve11, a different class from the imported one that
    * flatten builds.
    */
   public void scheduleCheck(TimelineSource source, TypeDescriptor<Item> descriptor) {
      this.scheduler.submitTimed(source, new app.curve11.CurveFlattener(this, descriptor));
   }

   public void scheduleUpdate(TimelineSource source, TypeDescriptor<Item> descriptor) {
      this.scheduler.submitTimed(source, new PathRenderer(this, descriptor));
   }

   public void loadPage(LayoutListener listener, IntMapper mapper) {
      this.scheduler.submit(listener, new PageLoadTask(this, mapper));
   }

   /**
    * The array is read only when the returned action runs; elements reach the buffer in array
    * order, and an empty array forwards nothing.
    */
   public ThrowingAction readAll(TypeDescriptor<Item[]> descriptor) {
      return (reader) -> {
         Item[] items = reader.read(descriptor, 0);
         int count = items.length;

         for(int index = 0; index < count; ++index) {
            Item item = items[index];
            this.buffer.onSample(item);
         }

      };
   }

   public ThrowingAction writeAll(TypeDescriptor<Item> descriptor) {
      return (reader) -> {
         this.buffer.onSample(reader.read(descriptor, 0));
      };
   }

   public ThrowingAction resolve(TypeDescriptor<Item> descriptor) {
      return this.writeAll(descriptor);
   }

   public ThrowingAction clearAll(TypeDescriptor<Item> descriptor) {
      return (reader) -> {
         this.sink.onSample(reader.read(descriptor, 0));
      };
   }

   public static SampleListener bufferOf(Dispatcher dispatcher) {
      return dispatcher.buffer;
   }

   public void drainPages(RenderTask task, CurveFitter2 fitter) {
      // Without a scale the interpolator is created instead of drained.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // first stays fixed for the whole walk and is the threshold each range is compared against.
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double lower = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE a range is valued at first, with lower a thousandth of scale below it:
            // first 10 and scale 500 give 9.5.
            lower = first - SplineInterpolator.scale * 0.001D;
            end = start;
            // advance while the following sample is still below the first one
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // In NONE mode ranges are fixed windows of round(scale) entries, at least one: scale
            // 2.6 from start 0 gives end 2.
            end = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A window running past limit is not reported, but start still advances.
         if (end < limit) {
            // SURFACE keeps value, OCEAN_FLOOR takes lower, any other kind takes the midpoint, so
            // values[0]=4 and values[2]=6 give 5.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = lower;
               } else {
                  value = 0.5D * (lower + value);
               }
            }

            // At start 0 values[start] equals first, so the opening range is never partial.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.report(task, value, start, end);
            } else {
               // These ranges go to the current RenderTask with a zero third argument rather than
               // to the given task with range bounds.
               SplineInterpolator.report(RenderTask.current(), value, 0.0D);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         int next = SplineInterpolator.mode != Phase.NONE && !partial ? start + 1 : end + 1;
         start = next;
         // The walk ends once start would pass the last index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
