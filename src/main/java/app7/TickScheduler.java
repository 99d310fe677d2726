/*
 * For level views whose actions hold the ACTIVE or ELIGIBLE key, registers five keys under the
 * DEFAULT channel if that channel is absent and then activates it. At times that are multiples of
 * 100 the view is ticked. The base-cache hooks cast each entity to LevelView and forward:
 * shouldRefresh to shouldProcess, markStale to tickPeriodically, doRefresh to updateState. render
 * walks the shared TableLookup values and picks range or single-point rendering from the
 * interpolator's phase and mode.
 */
package app7;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

public class TickScheduler extends RefreshableCache {
	   public TickScheduler() {
	      // The base cache is given an empty immutable map.
	      super(ImmutableMap.of());
	   }

	   /**
	    * Context and time are unused; only the view's ACTIVE and ELIGIBLE keys decide the result.
	    */
	   public boolean shouldProcess(Context context, LevelView view, long time) {
	      return isActive(view) || isEligible(view);
	   }

	   public void updateState(Context context, LevelView view, long time) {
	      if(isActive(view) || isEligible(view)) {
	         ActionRegistry actions = view.getActions();
	         // The five keys are added only while the DEFAULT channel is missing, but activation
	         // below runs on every qualifying update.
	         if(!actions.containsChannel(ChannelKind.DEFAULT)) {
	            actions.add(Key.KEY_ONE);
	            actions.add(Key.KEY_TWO);
	            actions.add(Key.KEY_THREE);
	            actions.add(Key.KEY_FOUR);
	            actions.add(Key.KEY_FIVE);
	         }

	         actions.activate(ChannelKind.DEFAULT);
	      }
	   }

	   public void tickPeriodically(Context context, LevelView view, long time) {
	      // Only exact multiples pass, e.g. time 300 ticks while 301 does not.
	      if(time % 100L == 0L) {
	         view.tick(time, 3);
	      }

	   }

	   public static boolean isEligible(Entity entity) {
	      return entity.getActions().contains(Key.ELIGIBLE);
	   }

	   public static boolean isActive(Entity entity) {
	      return entity.getActions().contains(Key.ACTIVE);
	   }

	   @Override
	   public boolean shouldRefresh(Context context, Entity entity, long time) {
	      // The cast throws ClassCastException for any entity that is not a LevelView, and the
	      // same holds for the two hooks below.
	      return this.shouldProcess(context, (LevelView)entity, time);
	   }

	   @Override
	   public void markStale(Context context, Entity entity, long time) {
	      this.tickPeriodically(context, (LevelView)entity, time);
	   }

	   @Override
	   public void doRefresh(Context context, Entity entity, long time) {
	      this.updateState(context, (LevelView)entity, time);
	   }

	   @Override
	   public void render(RenderTask task, CurveFitter2 fitter) {
	      // A zero offset bypasses the table walk and uses the default render.
	      if(SplineInterpolator.offset == 0.0) {
	         SplineInterpolator.renderDefault(this, task);
	         return;
	      }

	      int start = 0;
	      int count = RenderTask.getCount();
	      double first = TableLookup.values[0];
	      Profiler.begin();
	      while(true) {
	         double previous = 0.0;
	         int index;
	         double value;
	         int end;
	         if(SplineInterpolator.phase != Phase.STEPPED) {
	            // previous sits offset/1000 below first, e.g. first 2.0 with offset 500 gives 1.5.
	            previous = first - SplineInterpolator.offset * 0.001;
	            index = start;
	            // advance to the last entry that is still below the first value
	            while(index < count - 1 && TableLookup.values[index + 1] < first) {
	               index++;
	            }
	            value = first;
	            end = index;
	         } else {
	            // index is start plus floor(offset) minus one, never below start, e.g. offset 3.7
	            // and start 4 give 6.
	            index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
	            value = TableLookup.values[start];
	            end = index;
	            // When index falls past the table, previous stays 0.0.
	            if(index < count) {
	               previous = TableLookup.values[index];
	            }
	         }

	         // An end past the table skips rendering and clears the index flag.
	         if(end >= count) {
	            index = 0;
	         } else {
	            // blend the value according to the interpolation mode
	            if(SplineInterpolator.mode != Mode.NONE) {
	               if(SplineInterpolator.mode != Mode.PREVIOUS) {
	                  value = 0.5 * (previous + value);
	               } else {
	                  value = previous;
	               }
	            }

	            // index is reused here as a flag that selects range rendering.
	            if(SplineInterpolator.phase == Phase.TRACKING && TableLookup.values[start] < first) {
	               index = 1;
	            } else {
	               index = 0;
	            }

	            if(SplineInterpolator.phase == Phase.STEPPED || index != 0) {
	               SplineInterpolator.renderRange(task, value, start, end);
	            } else {
	               SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
	            }
	         }

	         int next;
	         // A range render moves start past end; otherwise start moves on by one entry.
	         if(SplineInterpolator.phase == Phase.STEPPED || index != 0) {
	            next = end + 1;
	         } else {
	            next = start + 1;
	         }

	         start = next;
	         // The walk stops once start moves beyond the last table index.
	         if(next > count - 1) {
	            return;
	         }
	      }
	   }
}
