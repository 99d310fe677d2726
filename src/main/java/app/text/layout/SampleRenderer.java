/*
 * Two pieces of work on buffers. As a Runnable, it handles the half-open position range from start
 * to end. Each position reads one input sample offset by step and writes a pair of output entries.
 * fillWindow walks the shared TableLookup.values buffer window by window, reading its settings
 * from SplineInterpolator's static scale, mode and kind. For each window it picks a salience value
 * and passes it to fillRange or fillValue.
 */
package app.text.layout;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class SampleRenderer implements Runnable {
  public final TwiddleTable sourceCurve;
  public final long start;
  public final long end;
  public final long step;
  public final Buffer2 output;
  public final Buffer2 input;
  
  private static String[] labels;
  

  public SampleRenderer(TwiddleTable sourceCurve, long start, long end, long step, Buffer2 output, Buffer2 input)
  {
    this.sourceCurve = sourceCurve;
    this.start = start;
    this.end = end;
    this.step = step;
    this.output = output;
    this.input = input;
  }
  
  // Writes each input sample, scaled by the table entry, into two interleaved output slots;
  // the second slot receives the negated sample.
  @Override
  public void run()
  {
    long pos = start;
    while (pos < end)
    {
      // Position 3 writes output slots 6 and 7 and reads input at 3 + step.
      long pos_2 = pos << 1;
      long pos_2_1 = pos_2 + 1L;
      long pos_step = step + pos;
      output.put(pos_2, input.get(pos_step) * TwiddleTable.wrap(sourceCurve).get(pos_2));
      output.put(pos_2_1, -input.get(pos_step) * TwiddleTable.wrap(sourceCurve).get(pos_2_1));
      pos += 1L;
    }
  }
  
  public void fillWindow(RenderTask task, CurveFitter2 fitter)
  {
    // A zero scale hands the whole job to create and skips the windowing loop.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    
    int from = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    
    // The loop only leaves through one of its return statements.
    for (;;)
    {
      double salienceEnd = 0.0D;
      double salience;
      int to;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The end value sits scale/1000 below first; a scale of 500 puts it 0.5 lower.
        salienceEnd = first - SplineInterpolator.scale * 0.001D;
        int ind = from;
        // advance while the following entry stays below the reference value
        while (ind < bufferLimit - 1 && TableLookup.values[ind + 1] < first) {
          ind++;
        }
        salience = first;
        to = ind;
      } else {
        // With a rounded scale of 4 and from 10, to is 13, a four-entry window. The max keeps
        // every window at least one entry long.
        to = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + from - 1;
        salience = TableLookup.values[from];
        if (to < bufferLimit) {
          salienceEnd = TableLookup.values[to];
        }
      }
      
      int next;
      if (to >= bufferLimit) {
        next = SplineInterpolator.mode == Phase.NONE ? to + 1 : from;
      } else {
        // START keeps the start value and END uses the end value. Any other kind averages the two,
        // so 2 and 4 give 3.
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            salience = 0.5D * (salienceEnd + salience);
          } else {
            salience = salienceEnd;
          }
        }
        boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
        if (SplineInterpolator.mode == Phase.NONE || below) {
          SplineInterpolator.fillRange(task, salience, from, to);
        } else {
          SplineInterpolator.fillValue(RenderTask.current(), salience, 0.0D);
        }
        // A ranged fill consumes the whole window, while a single-value fill moves on by one
        // entry.
        next = (SplineInterpolator.mode == Phase.NONE || below) ? to + 1 : from + 1;
      }
      
      from = next;
      if (next > bufferLimit - 1) {
        return;
      }
    }
  }
}
