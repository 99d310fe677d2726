/*
 * Splits the shared table TableLookup.values into spans and reports one value per span through
 * SplineInterpolator, which also supplies the tolerance, span mode and point mode the loop reads.
 * The constructors store a level and also hand it to the superclass as its only format argument,
 * alongside a labeled object and an id.
 */
package app.curve20;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.FormattedNumberException;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Labeled;
import app.search4.Defaults;

public class TextLayout extends FormattedNumberException
{
  private static String[] labels;
  private final int level;
  private static final long seed = -8415396756375798143L;
  
  public TextLayout(final Labeled labeled, final int id, final int level)
  {
    super(labeled, Integer.valueOf(id), new Object[] { Integer.valueOf(level) });
    this.level = level;
  }
  
  public TextLayout(final int id, final int level)
  {
    // Uses Defaults.DEFAULT as the labeled object.
    this(Defaults.DEFAULT, id, level);
  }
  
  public int getLevel()
  {
    return this.level;
  }
  
  @Override
  public void layoutSpan(RenderTask task, CurveFitter2 fitter)
  {
    // With zero tolerance the whole task goes to create and no spans are scanned.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    
    int start = 0;
    int n = RenderTask.getBufferLimit();
    // Modes other than NONE compare each entry against this first table value.
    double first = TableLookup.values[0];
    
    Profiler.mark();
    
    while (true) {
      double min = 0.0D;
      int end;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Tolerance is scaled by 0.001, so tolerance 5 with first 10 gives min 9.995.
        min = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // Extends the span while the next value is below first, never past index n - 1.
        while (end < n - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
        last = end;
      }
      else {
        // NONE mode uses fixed-width spans of at least one entry, e.g. tolerance 3 from start 4
        // gives end 6; min stays 0 if end is out of range.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < n) {
          min = TableLookup.values[end];
        }
      }
      
      // A span reaching index n is dropped without a report; only NONE mode can get here.
      if (last >= n) {
        end = 0;
      }
      else {
        // START keeps value, LOWER takes min, any other mode takes the midpoint, e.g. min 9.995
        // and value 10 give 9.9975.
        if (SplineInterpolator.pointMode != Mode.START) {
          if (SplineInterpolator.pointMode != Mode.LOWER) {
            value = 0.5D * (min + value);
          }
          else {
            value = min;
          }
        }
        
        // from here on, end is a flag: non-zero means the span is reported by its index range
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
          end = 1;
        }
        else {
          end = 0;
        }
        
        if (SplineInterpolator.mode == Phase.NONE || end != 0) {
          SplineInterpolator.reportRange(task, value, start, last);
        }
        else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
        }
      }
      
      int next;
      // Range-reported spans resume after last; otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || end != 0) {
        next = last + 1;
      }
      else {
        next = start + 1;
      }
      start = next;
      // The scan ends once next passes the last index n - 1.
      if (next > n - 1) {
        return;
      }
    }
  }
}
