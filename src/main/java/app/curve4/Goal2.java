/*
 * Decides whether a mob may keep or take a target, and renders through a separate span routine.
 * isReady resolves the candidate from the mob's target or from current, and rejects it if it is
 * dead, on the same team, out of follow range, hidden from sight for too long, or invulnerable;
 * otherwise it makes it the mob's target. isItemVisible screens a new candidate and, in strict
 * mode, caches a path-reachability verdict that is refreshed after a random number of calls.
 * reset5 clears the counters, and update clears both targets.
 */
package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathHelper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.search.Attributes;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;
import app.text.layout.Path2;

import app.search4.TextWrapper;

import app.animation.curve.PageItem;

import app.render6.MathUtil;

import app.curve22.Mob;

public abstract class Goal2 extends AbstractFlagSet {
   public final Mob grid;
   public final boolean bounded;
   private final boolean strict;
   // reach state: 0 = not checked yet, 1 = reachable, 2 = unreachable
   private int pending;
   private int retries;
   // ticks spent without line of sight to the target
   private int counter;
   public PageItem current;
   /**
    * Number of consecutive unsighted calls allowed when bounded; with 60, the 61st such call
    * fails.
    */
   public int depth = 60;

   public Goal2(Mob mob, boolean boundedFlag) {
      this(mob, boundedFlag, false);
   }

   public Goal2(Mob mob, boolean boundedFlag, boolean strictFlag) {
      this.grid = mob;
      this.bounded = boundedFlag;
      this.strict = strictFlag;
   }

   @Override
   public boolean isReady() {
      // The mob's own target takes priority, and current is used only when none is set.
      PageItem item = this.grid.getTarget();
      if (item == null) {
         item = this.current;
      }

      if (item == null) {
         return false;
      }

      if (!item.isAlive()) {
         return false;
      }

      TextWrapper ownTeam = this.grid.getTeam();
      TextWrapper targetTeam = item.getTeam();
      // Teams are compared by reference, so a mob with no team never rejects a target on this
      // ground.
      if (ownTeam != null && targetTeam == ownTeam) {
         return false;
      }

      double tolerance = this.getTolerance();
      // Distances are compared squared to avoid a square root; a range of 16 allows a squared
      // distance of up to 256.
      if (this.grid.distanceToSqr(item) > tolerance * tolerance) {
         return false;
      }

      if (this.bounded) {
         if (this.grid.getSensing().canSee(item)) {
            this.counter = 0;
         } else if (++this.counter > this.depth) {
            return false;
         }
      }

      if (item instanceof Entity && ((Entity)item).abilities.invulnerable) {
         return false;
      }

      // Accepting a candidate drawn from current also writes it back as the mob's target.
      this.grid.setTarget(item);
      return true;
   }

   public double getTolerance() {
      return this.grid.getAttributeValue(Attributes.FOLLOW_RANGE);
   }

   @Override
   public void reset5() {
      this.pending = 0;
      this.retries = 0;
      this.counter = 0;
   }

   @Override
   public void update() {
      // Both fields are cleared, or isReady would fall back to current on the next check.
      this.grid.setTarget((PageItem)null);
      this.current = null;
   }

   public boolean isItemVisible(PageItem item, VisibilityChecker checker) {
      if (item == null) {
         return false;
      }

      if (!checker.isVisible(this.grid, item)) {
         return false;
      }

      if (!this.grid.isWithinRestriction(item.getBlockPosition())) {
         return false;
      }

      if (this.strict) {
         // After reset5, retries is 0, so the first strict call drops to -1 and forces a fresh
         // reachability check.
         if (--this.retries <= 0) {
            this.pending = 0;
         }

         if (this.pending == 0) {
            this.pending = this.isWithinReach(item) ? 1 : 2;
         }

         if (this.pending == 2) {
            return false;
         }
      }

      return true;
   }

   private boolean isWithinReach(PageItem item) {
      // Sets the next re-check 10 to 14 calls ahead, so the cost of pathfinding is spread across
      // calls.
      this.retries = 10 + this.grid.getRandom().nextInt(5);
      Path2 path = this.grid.getNavigation().createPath(item, 0);
      if (path == null) {
         return false;
      }

      PageCollection endNode = path.getEndNode();
      if (endNode == null) {
         return false;
      }

      int dx = endNode.x - MathUtil.floor(item.getX());
      int dz = endNode.z - MathUtil.floor(item.getZ());
      // Both deltas are ints, so the test holds only when each lies within -1..1; (1,1) gives 2
      // and passes, while (2,0) gives 4 and fails.
      return dx * dx + dz * dz <= 2.25;
   }

   public Goal2 setDepth(int value) {
      this.depth = value;
      return this;
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to prepare and skips the span loop.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.prepare(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double low = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            low = first - SplineInterpolator.tolerance * 0.001;
            end = start;

            // Extends the span across the following entries that lie below the first entry.
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // Span width is floor(tolerance), at least 1; a tolerance of 3.7 from start 0 gives
            // end 2 and the next start 3.
            end = Math.max(MathHelper.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         // set when the span from start to end is drawn as a whole
         boolean spanned;
         // A span that runs past the buffer emits nothing. In NONE mode the advance then moves
         // start beyond the limit and ends the loop.
         if (end >= limit) {
            spanned = false;
         } else {
            // SURFACE keeps value unchanged, MINIMUM uses the low bound, and any other kind takes
            // the midpoint.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.MINIMUM) {
                  value = low;
               } else {
                  value = 0.5 * (low + value);
               }
            }

            spanned = SplineInterpolator.mode == Phase.OCEAN_FLOOR && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || spanned) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.createSingle(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Whole spans jump past their end. Single emissions advance one entry at a time.
         if (SplineInterpolator.mode == Phase.NONE || spanned) {
            start = end + 1;
         } else {
            start++;
         }

         if (start > limit - 1) {
            return;
         }
      }
   }
}
