/*
 * Pairs a brigadier ArgumentType class with its serializer and info, and turns the shared value
 * table into spline placements for a render task. refine hands off to SplineInterpolator.create
 * when tolerance is zero; otherwise it walks TableLookup.values segment by segment, picking one
 * value per segment by the shared mode and either filling the segment or placing a single point,
 * as the shared phase decides.
 */
package app5;

import shared.base.core.Profiler;
import shared.base.core.modes.Mode;
import shared.base.core.modes.Phase;
import shared.base.core.math.MathUtil;

import com.mojang.brigadier.arguments.ArgumentType;

import app.curve.CurveSolver;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import command.serializers.ArgumentSerializer;

import app.curve22.Input;

public class ArgumentTypeEntry<T extends ArgumentType<?>> {

   public final Class<T> argumentClass;
   public final ArgumentSerializer<T> serializer;
   public final Input info;

   private ArgumentTypeEntry(Class<T> argumentClass, ArgumentSerializer<T> serializer, Input info) {
      this.argumentClass = argumentClass;
      this.serializer = serializer;
      this.info = info;
   }

   /**
    * The marker is accepted but not kept; the raw class and serializer go straight to the private
    * constructor.
    */
   public ArgumentTypeEntry(Class argumentClass, ArgumentSerializer serializer, Input info, CurveSolver marker) {
      this(argumentClass, serializer, info);
   }

    public void refine(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // first is read once and stays the same for every segment.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                next = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // Outside the FIXED phase, end runs past the following entries that are below
                // first.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // A fixed segment spans max(toIndex(tolerance), 1) entries: if that gives 3 and
                // start is 0, end is 2 and next is values[2].
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean fill = false;
            if (end < count) {
                // START keeps the segment value, END takes next, and any other mode uses their
                // midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                fill = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || fill) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.placeAt(RenderTask.current(), value, 0.0);
                }
            }

            // fixed segments and filled ranges continue after their end
            if (SplineInterpolator.phase == Phase.FIXED || fill) {
                start = end + 1;
            } else {
                start++;
            }
            // When end lies past the table nothing is placed, and start moving beyond the last
            // index ends the loop.
            if (start > count - 1) {
                return;
            }
        }
    }
   
}
