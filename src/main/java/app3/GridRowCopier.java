package app3;

import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

//========================================================================================================================

public class GridRowCopier implements Runnable {

   private static String[] labels;

   public final Grid source;

   public final int startIndex, endIndex;

   public final float[][][] grid;

   public final boolean sync;

//========================================================================================================================

   public GridRowCopier(final Grid source, final int startIndex, final int endIndex, final float[][][] grid, final boolean sync) {
      this.source = source;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.grid = grid;
      this.sync = sync;
   }

//========================================================================================================================

   @Override
   public void run() {
      // Each column of samples is passed through the grid's channel and the result is stored back in place.
      final float[] channelSample = new float[Grid.size(source)];

      // Only rows from startIndex up to, but not including, endIndex are touched, and every depth
      // slice of each row is processed.
      for (int i = startIndex; i < endIndex; i++) {
         for (int j = 0; j < Grid.depth(source); j++) {
            for (int k = 0; k < Grid.size(source); k++) {
               // The scratch buffer is reused for every slice, and each of its size entries is
               // overwritten here, so no values carry over between slices.
               channelSample[k] = grid[i][k][j];
            }
            // The sync flag is passed through unchanged to the channel's write.
            Grid.getChannel(source).write(channelSample, sync);
            for (int k = 0; k < Grid.size(source); k++) {
               grid[i][k][j] = channelSample[k];
            }
         }
      }
   }

//========================================================================================================================

   public void interpolateKeys(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
      // Without a tolerance the whole task is handed over at once.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.submit(this, renderTask);
         return;
      }
      int start = 0;
      final int bufferLimit = RenderTask.getBufferLimit();
      // The limit is read once, so every window in the loop is compared against the same value.
      final double limitValue = TableLookup.values[0x8b6 & ~0x2cb6];
      Profiler.begin();
      do {
         double v0 = 0.0;
         int end;
         double v1;
         if (SplineInterpolator.mode != Phase.NONE) {
            v0 = limitValue - SplineInterpolator.tolerance * 0.001;
            // Advance while the following value stays below the first one.
            end = start;
            // The bound on end keeps the offset index inside the buffer limit.
            while (end < bufferLimit - (0x4184 ^ 0x4185) && TableLookup.values[end + (0x809 & 0x5037)] < limitValue) {
               end++;
            }
            v1 = limitValue;
         } else {
            // In NONE mode the window length comes from the rounded tolerance rather than from the
            // stored values.
            end = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0xffffa201 ^ 0xffffa200));
            v1 = TableLookup.values[start];
            if (end < bufferLimit) {
               v0 = TableLookup.values[end];
            }
         }
         boolean found = false;
         // A window that would end past the buffer limit is neither interpolated nor reported.
         if (end < bufferLimit) {
            // SURFACE keeps v1 as it is, OCEAN_FLOOR takes the window's far value, and every other
            // kind uses the midpoint of the two.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  v1 = 0.5 * (v0 + v1);
               } else {
                  v1 = v0;
               }
            }
            if (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < limitValue) {
               found = true;
            }
            if (SplineInterpolator.mode == Phase.NONE || found) {
               SplineInterpolator.interpolate(renderTask, v1, start, end);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), v1, 0.0);
            }
         }
         // The next window starts right after end when it was interpolated; otherwise start moves on
         // by one entry.
         start = SplineInterpolator.mode == Phase.NONE || found ? end + 1 : start + (0xffffa201 ^ 0xffffa200);
      } while (start <= bufferLimit - (0x442b & 0x205));
   }

//========================================================================================================================

}
