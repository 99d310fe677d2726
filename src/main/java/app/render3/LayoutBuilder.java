/*
 * Supplies layout bounds for an Environment and walks the shared TableLookup values to emit
 * interpolated values into a render task. getBounds either delegates to a LayoutHelper, when the
 * owner's event sequence accepts an alignment triple, or binds a default text run and returns a
 * zero-length SegmentRenderer. layoutLines reads its settings from SplineInterpolator's static
 * scale, phase and mode.
 */
package app.render3;

import core.common.util.Profiler;
import core.common.util.modes.Mode;
import core.common.util.modes.Phase;
import core.common.util.math.MathUtil;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve11.LayoutHelper;

import app.curve14.TextRun;

import app.curve15.RenderTask;

import app5.EventSequence;
import app5.SplineEvaluator;

import app.curve18.TextSource;

import app6.Environment;

import app.curve21.Alignment;

import app.render7.SegmentInterpolator;

public class LayoutBuilder implements TextSource 
{
   private static String[] tags;
   public final Environment owner;

   private LayoutBuilder(Environment env)
   {
      owner = env;
   }

   @Override
   public Interval getBounds()
   {
      // If append accepts the FIRST, SECOND, THIRD triple, the bounds come from a new LayoutHelper
      // instead.
      EventSequence seq = owner.sequence;

      Alignment[] meta = new Alignment[0x10ab & 0x103];
      meta[~0x19ce & 0x9cc] = Alignment.FIRST;
      meta[0xffff8860 ^ 0xffff8861] = Alignment.SECOND;
      meta[0xd40 ^ 0xd42] = Alignment.THIRD;

      if (seq.append(meta))
      {
         return new LayoutHelper(owner, null).getBounds();
      }

      // The head bounds are read only after this bind, so they come from the sequence as it stands
      // once the default run is bound.
      Environment.bind(owner, new TextRun(null, Environment.getDefaults()));
      Bounds end = owner.sequence.head().toBounds();
      // Start and end are the same Bounds, so the returned span covers a single point.
      SegmentRenderer span = new SegmentRenderer(end, end, false, null, null);
      Environment.getRenderer(owner).attach(new PathPlanner(owner, null));
      Environment.register(owner, new SplineEvaluator(owner, null));

      return span;
   }

   public LayoutBuilder(Environment env, SegmentInterpolator interpolator)
   {
      this(env);
   }

   public void layoutLines(RenderTask task, CurveFitter2 fitter)
   {
      // A zero scale gives no step size, so creation is handed to SplineInterpolator and nothing
      // is emitted here.
      if (SplineInterpolator.scale == 0.0)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];

      Profiler.begin();
      while (true)
      {
         double target = 0.0;
         double value;
         int index;

         // In any phase but DIRECT, value stays fixed at the first table value, and index moves
         // past later entries that are still below it.
         if (SplineInterpolator.phase != Phase.DIRECT)
         {
            target = first - SplineInterpolator.scale * 0.001;
            index = start;
            // skip the entries that still lie below the first table value
            while (index < limit - 1 && TableLookup.values[index + 1] < first)
            {
               index++;
            }
            value = first;
         }
         else
         {
            // DIRECT takes a window of at least one entry: with toIndex giving 3 and start 0,
            // index is 2 and target is values[2].
            index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit)
            {
               target = TableLookup.values[index];
            }
         }

         int next;
         if (index >= limit)
         {
            next = (SplineInterpolator.phase == Phase.DIRECT) ? index + 1 : start;
         }
         else
         {
            if (SplineInterpolator.mode != Mode.NONE)
            {
               // UPPER takes the target; any other mode but NONE takes the midpoint, so value 2
               // and target 4 give 3.
               value = (SplineInterpolator.mode == Mode.UPPER) ? target : 0.5 * (target + value);
            }

            boolean bracketed = SplineInterpolator.phase == Phase.BRACKETED && TableLookup.values[start] < first;
            // A range emit resumes after index; a single-value emit advances by one entry.
            if (SplineInterpolator.phase == Phase.DIRECT || bracketed)
            {
               SplineInterpolator.emitRange(task, value, start, index);
               next = (SplineInterpolator.phase == Phase.DIRECT || bracketed) ? index + 1 : start + 1;
            }
            else
            {
               SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
               next = (SplineInterpolator.phase == Phase.DIRECT) ? index + 1 : start + 1;
            }
         }

         start = next;
         // The walk ends once next passes the last buffer index.
         if (next > limit - 1)
         {
            return;
         }
      }
   }
}
