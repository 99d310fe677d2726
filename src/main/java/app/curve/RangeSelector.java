/*
 * Drives a host entity towards its target and draws ranges of table values. checkReady reads the
 * host's target, rejects it when out of radius, and stores a position found towards it. reset5
 * then sends the navigator to that stored point. isReady keeps going while the navigator is busy
 * and the target is alive and in range. update clears the target. isReady relies on a target set
 * by a successful checkReady. interpolate2 walks TableLookup.values in ranges, drawing each
 * through SplineInterpolator.
 */
package app.curve;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import shapes.Bounds2;

import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Curves;

import app.animation.curve.Entity;

import app.render5.Vec3;

public class RangeSelector extends AbstractFlagSet {
    private static String[] tags;
    private final PathfindingEntity host;
    private Entity current;
    private double boundLeft;
    private double boundTop;
    private double boundRight;
    private final double extent;
    /**
     * Compared squared against distanceSqTo, so radius 4 allows a squared distance of up to 16.
     */
    private final float radius;

    public RangeSelector(PathfindingEntity pageStorage, double extent, float radius) {
      host = pageStorage;
      this.extent = extent;
      this.radius = radius;
      setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
      current = host.getTarget();
      if (current == null) {
         return false;
      } else {
         // Only a strictly greater squared distance rejects; one equal to radius squared passes.
         if (current.distanceSqTo(host) > radius * radius) {
            return false;
         }

         Vec3 position = Curves.findTowards(host, 16, 7, current.getPosition());
         if (position != null) {
            // The three coordinates are kept for reset5, which moves the host to them.
            boundLeft = position.x;
            boundTop = position.y;
            boundRight = position.z;
            return true;
         } else {
            return false;
         }
      }
    }

    @Override
    public boolean isReady() {
      // All three must hold; an idle navigator ends the move even with the target still in range.
      if (!host.getNavigator().isIdle()
            && current.isAlive()
            && current.distanceSqTo(host) < radius * radius) {
         return true;
      } else {
         return false;
      }
    }

    @Override
    public void update() {
      current = null;
    }

    @Override
    public void reset5() {
      host.getNavigator().moveTo(boundLeft, boundTop, boundRight, extent);
    }

    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
      // With no scale set, the work goes to create and nothing is drawn here.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table entry is the threshold that later entries are compared with.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double endValue = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            endValue = first - SplineInterpolator.scale * 0.001;
            end = start;
            // The range grows while the next entry is below first; with values 5, 3, 2, 7 and
            // start 0, end stops at 2.
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // A floor below 1 is raised to 1, so the range holds at least one entry; a floor of 3
            // with start 2 gives end 4.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // When end reaches limit, endValue stays 0 and the range is not drawn.
            if (end < limit) {
               endValue = TableLookup.values[end];
            }
         }

         boolean advance = false;
         if (end < limit) {
            // the kind picks the start value, the end value or their midpoint
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.END) {
                  value = 0.5 * (endValue + value);
               } else {
                  value = endValue;
               }
            }

            // Ranges are skipped over only in STEP mode, when the entry at start lies below first.
            advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.drawRange(task, value, start, end);
            } else {
               SplineInterpolator.drawLevel(RenderTask.getDefault(), value, 0.0);
            }
         }

         // move past the drawn range; otherwise start moves on by one entry
         int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
         start = next;
         // With limit 10, a next of 10 ends the walk.
         if (next > limit - 1) {
            return;
         }
      }
    }
}
