/*
 * Walks the rows of a pipeline step and splits a sample table into runs. build registers ten
 * column types with mapp, then a mapValues callback reads each row's integer index, remaps the
 * virtual-access id on the start and end rows, hands the row value to the listener on the row
 * equal to maxWidth, and may rewrite the index through the mapper. partition walks
 * TableLookup.values up to the buffer limit, groups entries into runs bounded by
 * SplineInterpolator's tolerance and modes, and emits each run as a range or a point.
 */
package app6;

import common.runtime.core.Profiler;
import common.runtime.core.state.Mode;
import common.runtime.core.state.Phase;
import common.runtime.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve.Item;
import app.layout.SampleListener;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.IntMapper;

import app.curve15.RenderTask;
import app.text.layout.PageCarousel;

import app.curve16.TransformPipeline;

public class LineLayout extends TransformPipeline
{
    public final PageCarousel source;
    public final TypeDescriptor style;
    public final TypeDescriptor fallbackStyle;
    public final IntMapper indexMapper;
    public final int startIndex;
    public final int endIndex;
    public final int maxWidth;
    public final SampleListener callback;
    private static String[] labels;
    
    public LineLayout(PageCarousel source, TypeDescriptor style, int startIndex, int endIndex, int maxWidth, SampleListener callback, TypeDescriptor styleTLDescr, IntMapper indexMapper)
    {
      this.source = source;
      this.style = style;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.maxWidth = maxWidth;
      this.callback = callback;
      this.fallbackStyle = styleTLDescr;
      this.indexMapper = indexMapper;
    }

    @Override
    public void build()
    {
        mapp(TypeDescriptor.integerType);
        mapp(TypeDescriptor.booleanType);
        mapp(this.style);
        mapp(this.style);
        mapp(this.style);
        mapp(TypeDescriptor.objectTypeA);
        mapp(TypeDescriptor.objectTypeA);
        mapp(TypeDescriptor.objectTypeA);
        mapp(TypeDescriptor.objectTypeA);
        
        mapp(TypeDescriptor.integerType);
        
        int start = this.startIndex;
        int end = this.endIndex;
        int width = this.maxWidth;
        SampleListener callback = this.callback;
        TypeDescriptor styleTlDescr = this.fallbackStyle;
        IntMapper indexMapper = this.indexMapper;
        
        mapValues(writer -> {
          int lineInd = writer.readNumber(TypeDescriptor.integerType, 0).intValue();

          // A row index of -1 is left untouched, so the id remap, the listener call and the index
          // mapping all skip it.
          if (lineInd == -1) {
            return;
          }

          if (lineInd == start || lineInd == end) {
            // boundary lines have their id remapped through the source
            int id = writer.readValue(TypeDescriptor.virtualAccess).intValue();
            writer.writeValue(TypeDescriptor.virtualAccess, 0, PageCarousel.getLeft(this.source).mapIndex(id));
          } else if (lineInd == width) {
            callback.onSample((Item) writer.readValue(styleTlDescr));
          }

          if (indexMapper != null) {
            int mapped = indexMapper.mapIndex(lineInd);
            // The write-back is skipped when the mapper returns the same index, so unchanged rows
            // are not rewritten.
            if (mapped != lineInd) {
              writer.writeValue(TypeDescriptor.integerType, 0, mapped);
            }
          }
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter)
    {
      // A zero tolerance hands the whole task to SplineInterpolator.create and does not split it
      // into runs.
      if (SplineInterpolator.tolerance == 0.0D) {
        SplineInterpolator.create(this, task);
        return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // first is read once, so every comparison in the loop is against values[0] and not against
      // the current run's start.
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
        double other = 0.0D;
        int runEnd;
        double value;
        int last;

        if (SplineInterpolator.mode != Phase.NONE) {
          // With first 10 and tolerance 500, other is 9.5, and a value mode other than START or
          // END then gives the midpoint 9.75.
          other = first - SplineInterpolator.tolerance * 0.001;
          runEnd = start;
          // extend the run while the following samples stay below the first one
          while (runEnd < limit - 1 && TableLookup.values[runEnd + 1] < first) {
            runEnd++;
          }
          value = first;
          last = runEnd;
        } else {
          // Fixed-step runs span the floor of the tolerance in entries, at least one: tolerance
          // 3.7 with start 5 gives runEnd 7, covering entries 5 to 7.
          runEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
          value = TableLookup.values[start];
          last = runEnd;
          if (runEnd < limit) {
            other = TableLookup.values[runEnd];
          }
        }

        boolean ranged = false;
        // A run ending at or past the limit emits nothing, but start still advances and the loop
        // returns once it passes limit - 1.
        if (last < limit) {
          if (SplineInterpolator.valueMode != Mode.START) {
            if (SplineInterpolator.valueMode == Mode.END) {
              value = other;
            } else {
              value = 0.5 * (other + value);
            }
          }

          // In PARTIAL mode a run becomes a range only when its start entry is below first;
          // otherwise a single point at value goes to the current task.
          ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

          if (SplineInterpolator.mode == Phase.NONE || ranged) {
            SplineInterpolator.addRange(task, value, start, last);
          } else {
            SplineInterpolator.addPoint(RenderTask.current(), value, 0.0D);
          }
        }

        // outside of the fixed-step mode ranged entries move past the run; otherwise start moves on
        // by one entry
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          start = last + 1;
        } else {
          start++;
        }

        if (start > limit - 1) {
          return;
        }
      }
    }
}
