/*
 * Abstract base for text generators whose subclasses build words, names, phrases, sentences,
 * titles, labels and keywords from a caller-given Random. Construction runs initialize, which runs
 * setup. The render method walks the shared TableLookup.values table in windows and passes each
 * window, or one derived value, to SplineInterpolator. The static tolerance, mode and sampleMode
 * settings of SplineInterpolator choose the path taken.
 */
package app.curve6;

import lib.core.shared.types.Mode;
import lib.core.shared.types.Phase;
import lib.core.shared.math.MathUtil;
import lib.core.shared.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.RangeSearcher3;

public abstract class TextGenerator {
  private void initialize(RangeSearcher3 rangeSearcher3) {
    int state;
    state = -367131715;

    setup();
    return;
  }

  public abstract String nextWord(Random random);
  public abstract String nextName(Random random);
  public abstract String nextPhrase(Random random, boolean flag);
  public abstract String nextSentence(Random random, boolean flag);
  public abstract String nextTitle(Random random);
  public abstract String nextLabel(Random random);
  public abstract String nextKeyword(Random random);

  private TextGenerator() {
    setup();
  }

  public TextGenerator(RangeSearcher3 rangeSearcher3)
  {
    initialize(rangeSearcher3);
    return;
  }

  public void render(RenderTask task, CurveFitter2 fitter) {
    if (2 == 0) {
      l1: while (true) {
        System.out.println("#0");
        if (2 != 0) {
          l2: while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 != 0) {
                while (true) {
                  System.out.println("#3");
                  if (2 == 0) {
                    continue l2;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break l1;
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

    // A zero tolerance skips the table walk and leaves the work to SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The target stays fixed at the first table entry for the whole walk.
    double target = TableLookup.values[0];
    Profiler.mark();

    while (true)
    {
      double upper = 0.0D;
      int end;
      double value;
      int last;

      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The lower bound sits a thousandth of the tolerance under the target, e.g. tolerance 2
        // and target 5.0 give 4.998.
        upper = target - SplineInterpolator.tolerance * 0.001;
        end = start;
        // skip the entries that are still below the target
        while (end < limit - 1 && TableLookup.values[end + 1] < target)
        {
          end++;
        }
        value = target;
        last = end;
      }
      else
      {
        // Phase NONE uses fixed windows of at least one entry: with toInt giving 3 and start 0,
        // the window covers entries 0 to 2, and upper is entry 2 when that lies inside the buffer.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < limit)
        {
          upper = TableLookup.values[end];
        }
      }

      boolean advance = false;
      // A window that runs past the limit applies nothing but still moves start on.
      if (last < limit)
      {
        // DIRECT keeps value, UPPER takes upper, and any other mode takes the midpoint, e.g. 2.0
        // and 4.0 give 3.0.
        if (SplineInterpolator.sampleMode != Mode.DIRECT)
        {
          if (SplineInterpolator.sampleMode != Mode.UPPER)
          {
            value = 0.5 * (upper + value);
          }
          else
          {
            value = upper;
          }
        }

        // In PARTIAL mode a range is applied only while the start entry is below the target;
        // otherwise the single value goes to the current task with a zero second argument.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
        if (SplineInterpolator.mode == Phase.NONE || advance)
        {
          SplineInterpolator.applyRange(task, value, start, last);
        }
        else
        {
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
        }
      }

      // the start moves past the range when a range was consumed; otherwise start moves on by one
      // entry
      int next;
      if (SplineInterpolator.mode == Phase.NONE || advance)
      {
        next = last + 1;
      }
      else
      {
        next = start + 1;
      }

      start = next;
      // The walk ends once the next start would reach the limit, so at least one pass always runs.
      if (next > limit - 1)
      {
        return;
      }
    }
  }

  private void setup()
  {
    int state;
    state = -138644266;
    return;
  }

}
