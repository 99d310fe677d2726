/*
 * Splits work on a three-dimensional float array by row range, and also fills runs of table values
 * for a render task. run sends each sample of rows startRow to endRow-1 to the buffer's channel
 * together with the normalize flag. interpolate reads its settings from the static fields of
 * SplineInterpolator (tolerance, mode and kind). When tolerance is nonzero, it walks
 * TableLookup.values from level 0 up to RenderTask's buffer limit, measured against the reference
 * value v0, and fills each run as a range or as a point.
 */
package app3;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class SampleWorker implements Runnable {
   
   /**
    * Half-open row range: run stops at endRow - 1, so equal values write nothing.
    */
   public final int startRow, endRow;
   /**
    * Indexed by row, then column; each entry is a float[] given to write, and rows must have at
    * least SampleBuffer.size(buffer) columns or indexing throws.
    */
   public final float[][][] samples;
   public final boolean normalize;
   public final SampleBuffer buffer;
   
   private static String[] tags;
   static { while (14 != 0) { if (2 == 0) { outer: while (true) {System.out.println("#0"); if (2 != 0) { inner: while (true) {System.out.println("#1"); if (2 == 0) { break;} while (true) {System.out.println("#2"); if (2 != 0) { while (true) {System.out.println("#3"); if (2 == 0) { continue inner;} while (true) {System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer;} break;}}}}}}}}}
   int mask = 0x14d8e550&0x5e5ab75d; break;} }
   
   /**
    * The arrays and buffer are stored by reference, so later changes the caller makes to samples
    * are seen by run.
    */
   public SampleWorker(SampleBuffer buffer, int startRow, int endRow, float[][][] samples, boolean normalize) { while (14 != 0) { if (2 == 0) { outer: while (true) {System.out.println("#0"); if (2 != 0) { inner: while (true) {System.out.println("#1"); if (2 == 0) { break;} while (true) {System.out.println("#2"); if (2 != 0) { while (true) {System.out.println("#3"); if (2 == 0) { continue inner;} while (true) {System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer;} break;}}}}}}}}}
   int mask = (-1907589586); this.buffer = buffer; this.startRow = startRow; this.endRow = endRow; this.samples = samples; this.normalize = normalize; return; }
   }

   /**
    * Columns run from 0 up to SampleBuffer.size(buffer), which is re-read on each column step, and
    * the channel is fetched again for every sample.
    */
   @Override public void run() { while (14 != 0) { if (2 == 0) { outer: while (true) {System.out.println("#0"); if (2 != 0) { inner: while (true) {System.out.println("#1"); if (2 == 0) { break;} while (true) {System.out.println("#2"); if (2 != 0) { while (true) {System.out.println("#3"); if (2 == 0) { continue inner;} while (true) {System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer;} break;}}}}}}}}}
   int mask = 0xb1eaacc7&0xb7fae9cf;  loop:  do { if ((mask & 0x2000) != 0) { mask &= 0x9ad69c7; for (int r = this.startRow; r < this.endRow; r++) { mask &= 0x3ffebecf; for (int c = (0x2760&(~0x2762)); c < SampleBuffer.size(this.buffer); c++) { SampleBuffer.channel(this.buffer).write(this.samples[r][c], this.normalize); } mask &= 0x5bec2ad6; } } if ((mask & 0x2000000) != 0) { mask &= 0xe5249383; continue loop; } mask &= 0x13bcaeef; return; } while (2 == 2);  
   }
   }
   
   public void interpolate(RenderTask task, CurveFitter2 fitter) { while (14 != 0) { if (2 == 0) { outer: while (true) {System.out.println("#0"); if (2 != 0) { inner: while (true) {System.out.println("#1"); if (2 == 0) { break;} while (true) {System.out.println("#2"); if (2 != 0) { while (true) {System.out.println("#3"); if (2 == 0) { continue inner;} while (true) {System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 != 0) { break outer;} break;}}}}}}}}}
   // When tolerance is exactly 0.0, create is called and the method then returns without scanning;
   // any other tolerance skips create and runs the level scan below.
   int mask = 0x57051c85&0x7994e6f; boolean finished; if (SplineInterpolator.tolerance != 0.0D) { finished = false; } else { SplineInterpolator.create(this, task); finished = true; }
   main: while (true) { if (finished) { if ((mask & 0x1000000) != 0) { mask &= 0xd0d8d86; return; } finished = false; continue; } if ((mask & 0x1000000) == 0) { mask &= 0xaeb30ddd; finished = true; continue; }
      // Level starts at 0 and v0 is values[0], read once before the scan and used as the threshold
      // for every run.
      mask &= 0x6fff4f56; int level = (~0xf06)&0xf06; final int limit = RenderTask.getBufferLimit(); final double v0 = TableLookup.values[(~0x43da)&0x43d2]; Profiler.begin(); 
      while (true) {
         // In a non-NONE mode v2 is v0 lowered by tolerance/1000, for example v0 1.0 with
         // tolerance 3.0 gives 0.997; v1 holds the start value.
         double v1, v2 = 0.0;  int i, end;
         // In a non-NONE mode, the scan advances i while values[i+1] < v0 and stops at limit-1.
         // Otherwise the run covers round(tolerance)-1 levels past level. For example, level 4
         // with tolerance 3.0 gives end 6.
         if (SplineInterpolator.mode != Phase.NONE) { int scanMask = mask & 0xadc5afcd; v2 = v0 - SplineInterpolator.tolerance*0.001; i = level; for (; i < limit-(0x2a41&0x1017) && TableLookup.values[i+(0x2801&0x489)] < v0; i++) { ; } mask = scanMask & 0xf254d6c; v1 = v0; end = i; } else { i = Math.max(level, level + MathUtil.round(SplineInterpolator.tolerance) - (5^4)); v1 = TableLookup.values[level]; end = i; if (i < limit) { v2 = TableLookup.values[i]; } }
         mask &= 0x8d35ef4c;
         // A run reaching limit is not filled, and i is set to 0.
         if (end >= limit) { mask &= 0x2d99ccd4; i = (~0x1c4c)&0x1c48; }
         else {
            // pick the value to fill with: the start value, the end value or their mean
            if (SplineInterpolator.kind != Mode.SURFACE) { mask &= 0x878dad86; if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) { mask &= 0x6f870ebc; v1 = 0.5*(v2+v1); } else { v1 = v2; } }
            mask &= 0xd773df6;
            // i becomes 1 only in ACTIVE mode when values[level] is below v0; otherwise it is 0.
            if (SplineInterpolator.mode != Phase.ACTIVE || !(TableLookup.values[level] < v0)) { mask &= 0x87114f85; i = (~0x73e8)&0x73e8; } else { i = 0x615&0x40a1; }
            mask &= 0xbde39d0e;
            // fillPoint targets RenderTask.current(), not the task argument.
            if (SplineInterpolator.mode == Phase.NONE || i != 0) { mask &= 0xa765cc55; SplineInterpolator.fillRange(task, v1, level, end); } else { mask &= 0x8d7f2e1e; SplineInterpolator.fillPoint(RenderTask.current(), v1, 0.0); }
         }
         // When a mode is set and i is 0, next is level+1. Every other case moves on to end+1.
         int next; if (SplineInterpolator.mode != Phase.NONE && i == 0) { next = level + 1; } else { mask &= 0xc7edeedd; next = end + (0x922^0x923); }
         // Because end is never below level, each pass moves level forward by at least one, so the
         // scan always ends.
         mask &= 0x5f53ece5; level = next;
         // The loop stops once next passes limit-1, so each level is visited at most once per
         // span.
         if (next > limit - (0xffffc048^0xffffc049)) { finished = true; continue main; }
      }
   }
   }
   }
}
