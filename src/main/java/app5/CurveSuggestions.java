/*
 * Provides entity-name suggestions for commands and draws a curve from sampled table values.
 * getSuggestions asks the data store for entities matching the command source and returns their
 * names. drawCurve walks TableLookup.values from index 0 up to the render buffer limit. Each pass
 * picks a window of samples, blends its value by the interpolator's filter, and draws either the
 * whole range or a single value.
 */
package app5;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import com.google.common.collect.Lists;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app3.Entity;
import app3.search2.DataStore;

import app.curve10.SplineInterpolator;

import app.aim.SuggestionSource;

import app.curve15.RenderTask;

import app.curve16.CommandSource;
import app.render.curve.CommandExceptions;

public class CurveSuggestions implements SuggestionSource {

   private final DataStore source;

   public CurveSuggestions (DataStore dataStore) {
      this.source = dataStore;
   }

   @Override
   public Collection<String> getSuggestions (CommandSource commandSource, Supplier<Collection<String>> supplier) throws CommandSyntaxException {
      // The list is raw, so each element is cast to Entity when read below.
      List matches = this.source.findEntities(commandSource);
      if ( !matches.isEmpty()) {
         List names = Lists.newArrayList();
         Iterator iterator = matches.iterator();

         while (iterator.hasNext()) {
            Entity entity = (Entity)iterator.next();
            names.add(entity.getName());
         }

         return names;
      } else {
         // No matches raise NO_SUGGESTIONS rather than returning an empty collection.
         throw CommandExceptions.NO_SUGGESTIONS.create();
      }
   }

	private static String[] cachedNames;
   public void drawCurve(RenderTask task, Bounds2 bounds) {
      // A zero scale hands the work to SplineInterpolator.create and draws nothing here.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double target = TableLookup.values[0];
      Profiler.enum_createBlankBareMap();

      do {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = target - SplineInterpolator.scale * 0.001;
            // advance past the samples that are still below the target
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < target) {
               end++;
            }
            value = target;
         } else {
            // The window spans at least one sample; if floorIndex gives 3 and start is 4, end is
            // 6.
            end = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         int nextStart;
         if (end >= limit) {
            // Past the limit, NONE mode jumps beyond the window while other modes keep start
            // unchanged.
            nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  // Filters other than SURFACE and OCEAN_FLOOR average the two values, so value 2
                  // and next 4 give 3.
                  value = 0.5 * (next + value);
               }
            }

            boolean skip = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
            if (SplineInterpolator.mode == Phase.NONE || skip) {
               SplineInterpolator.drawRange(task, value, start, end);
            } else {
               SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
            }

            // A range draw resumes after its window, while a single-value draw moves on by one
            // sample.
            nextStart = SplineInterpolator.mode == Phase.NONE || skip ? end + 1 : start + 1;
         }

         start = nextStart;
      } while (start <= limit - 1);
   }
}
