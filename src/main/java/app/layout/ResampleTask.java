/*
 * Resamples a block of rows of a float array in place, and separately walks the shared lookup
 * table to emit segments into a render task. run() handles each row in [startIndex, endIndex) and
 * each position j below the buffer height. For each pair it gathers the strided values of that
 * line, passes them to the buffer's resampler and writes them back to the same slots.
 * resampleInto() reads its mode, phase and tolerance from static SplineInterpolator fields and
 * steps through TableLookup.values segment by segment, emitting either a range or a single value
 * for each.
 */
package app.layout;

import shared.core.util.options.Mode;
import shared.core.util.options.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

/**
 * A task that resamples a range of rows of a SampleBuffer.
 */
public class ResampleTask implements Runnable
{
  static
  {
      if( 0 != 0) {
          System.out.println("#0");
          if( 2 != 0) {
              System.out.println("#1");
              if( 2 != 0) {
                  System.out.println("#2");
                  if( 2 != 0) {
                      System.out.println("#3");
                      if( 2 != 0) {
                          System.out.println("#4");
                          if( 2 != 0) {
                              System.out.println("#5");
                          }
                      }
                  }
              }
          }
      }
      int _ox ;

      _ox = 0xc13f2473 & 0xfb1f7d30 ;
  }
  
  
  private static String [] labels;
  
  
  public final SampleBuffer buffer;
  
  
  /**
   * First row handled by run(), inclusive; endIndex is exclusive.
   */
  public final int startIndex;


  public final int endIndex;
  
  
  /**
   * Array that run() reads and overwrites in place, addressed through the buffer's row and column
   * strides.
   */
  public final float [] samples;
  
  
  /**
   * Passed unchanged to the resampler for every line.
   */
  public final boolean wrapAround;
  
  
  public ResampleTask( SampleBuffer buffer,
                       int startIndex,
                       int endIndex,
                       float [] samples,
                       boolean wrapAround )
  {
      if( 0 != 0) {
          System.out.println("#0");
          if( 2 != 0) {
              System.out.println("#1");
              if( 2 != 0) {
                  System.out.println("#2");
                  if( 2 != 0) {
                      System.out.println("#3");
                      if( 2 != 0) {
                          System.out.println("#4");
                          if( 2 != 0) {
                              System.out.println("#5");
                              if( 2 != 0) {
                                  return;
                              }
                          }
                      }
                  }
              }
          }
      }
      int al ;

      al = 229172733 ;

      if( 14 != 0) {

          this.buffer = buffer ;
          this.startIndex = startIndex ;
          this.endIndex = endIndex ;
          this.samples = samples ;
          this.wrapAround = wrapAround ;

      }
  }
  
  
  /**
   * Implements the Runnable interface, it does not return,
   * until the entire region has been computed.
   */
  @Override
  public void run()
  {
      if( 0 != 0) {
          System.out.println("#0");
          if( 2 != 0) {
              System.out.println("#1");
              if( 2 != 0) {
                  System.out.println("#2");
                  if( 2 != 0) {
                      System.out.println("#3");
                      if( 2 != 0) {
                          System.out.println("#4");
                          if( 2 != 0) {
                              System.out.println("#5");
                              if( 2 != 0) {
                                  return;
                              }
                          }
                      }
                  }
              }
          }
      }
      float [] val ;

      // One scratch line of getLength entries, reused for every (row, j) pair.
      val = new float[SampleBuffer.getLength(this.buffer)] ;

      // compute a single parameter line at a time
      for(int i=this.startIndex; i < this.endIndex; ++i)
      {
          // Base index of row i: with row stride 100, row 2 starts at 200, and with column stride
          // 10, j=3 and q=4 read index 200+40+3=243.
          final int offset = i * SampleBuffer.getRowStride(this.buffer);

          for(int j=0; j < SampleBuffer.getHeight(this.buffer); ++j)
          {
              for(int q=0; q < SampleBuffer.getLength(this.buffer); ++q)
              {
                  val[q] = this.samples[offset + q * SampleBuffer.getColumnStride(this.buffer) + j];
              }

              // do the resampling
              SampleBuffer.getResampler(this.buffer).resample(val, this.wrapAround);

              // write back the result to the sample buffer
              for(int k=0; k < SampleBuffer.getLength(this.buffer); ++k)
              {
                  // Only val is copied back, so the resampler has to leave its result in the array
                  // it was given; the same strided slots that were read are overwritten.
                  this.samples[offset + k * SampleBuffer.getColumnStride(this.buffer) + j] = val[k];
              }
          }
      }

  }


  /**
   * Emits segments of the lookup table values into the given RenderTask
   */
  public void resampleInto( RenderTask task, CurveFitter2 fitter )
  {
      if( 0 != 0) {
          System.out.println("#0");
          if( 2 != 0) {
              System.out.println("#1");
              if( 2 != 0) {
                  System.out.println("#2");
                  if( 2 != 0) {
                      System.out.println("#3");
                      if( 2 != 0) {
                          System.out.println("#4");
                          if( 2 != 0) {
                              System.out.println("#5");
                              if( 2 != 0) {
                                  return;
                              }
                          }
                      }
                  }
              }
          }
      }
      // A zero tolerance hands the whole job to SplineInterpolator.create and skips the segment
      // walk below.
      if( SplineInterpolator.tolerance == 0.0) {
          SplineInterpolator.create(this, task);
          return;
      }

      int ai = 0;
      final int limit = RenderTask.getBufferLimit();
      // Reference value for every segment; reading entry 0 requires the table to be non-empty.
      final double first = TableLookup.values[0];

      Profiler.mark();

      for(;;)
      {
          double tol = 0.0;
          int ef;
          double rh;
          int last;

          if (SplineInterpolator.mode != Mode.NONE) {
              // The tolerance is scaled by 0.001 below the reference; this tol only feeds the
              // phase blending below.
              tol = first - SplineInterpolator.tolerance * 0.001;
              ef = ai;

              // extend the segment while the following values stay below the reference
              while (ef < limit - 1 && TableLookup.values[ef + 1] < first) {
                  ++ef;
              }
              rh = first;
              last = ef;
          } else {
              // Fixed-width segment of MathUtil.round(tolerance) entries, at least one: with a
              // rounded width of 3 and ai=4, ef=6 covers entries 4 to 6. rh starts at the first
              // entry and tol at the last, and tol stays 0.0 when ef lies past the table.
              ef = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + ai - 1;
              rh = TableLookup.values[ai];
              last = ef;
              if (ef < limit) {
                  tol = TableLookup.values[ef];
              }
          }

          // from here on ef serves as a flag: non-zero means the segment is emitted as a range
          if (last >= limit) {
              // A segment running past the table end emits nothing; the advance below then moves
              // beyond limit and ends the loop.
              ef = 0;
          } else {
              if (SplineInterpolator.phase != Phase.START) {
                  if (SplineInterpolator.phase != Phase.END) {
                      // Phase START keeps rh, END takes tol, and any other phase takes the
                      // midpoint, e.g. rh 2.0 and tol 3.0 give 2.5.
                      rh = 0.5 * (tol + rh);
                  } else {
                      rh = tol;
                  }
              }

              // Outside mode NONE, a range is emitted only in THRESHOLD mode when the segment's
              // first entry is below the reference.
              if (SplineInterpolator.mode != Mode.THRESHOLD || !(TableLookup.values[ai] < first)) {
                  ef = 0;
              } else {
                  ef = 1;
              }

              // do the actual emitting
              if (SplineInterpolator.mode == Mode.NONE || ef != 0) {
                  SplineInterpolator.emit(task, rh, ai, last);
              } else {
                  // Otherwise a single value goes to RenderTask.getTarget() instead of the given
                  // task.
                  SplineInterpolator.emitValue(RenderTask.getTarget(), rh, 0.0);
              }
          }

          int next;
          // A segment emitted as a range advances the start past its last index; otherwise ai
          // moves on by one entry.
          if (SplineInterpolator.mode == Mode.NONE || ef != 0) {
              next = last + 1;
          } else {
              // In a non-NONE mode without range emission the extended segment is dropped and the
              // next pass starts one entry later, so its entries are scanned again.
              next = ai + 1;
          }
          ai = next;

          // The walk ends once the next start index passes the last table entry, limit - 1.
          if (next > limit - 1) {
              return;
          }
      }
  }
}
