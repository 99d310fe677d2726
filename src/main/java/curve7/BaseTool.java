/*
 * Abstract goal that picks a target block near the entity's spawn position and moves the entity to
 * it, with subclasses deciding through isPathValid which blocks qualify. checkReady holds searches
 * back with a random 200–399 tick cooldown, then calls findPath, which scans outward in square
 * rings and stores the first reachable, valid block in target. reset5 starts navigation and rolls
 * a time budget, and dispose counts ticksMoved up while away and down while within reach. isReady
 * turns false once either bound is crossed or the target stops passing isPathValid.
 */
package curve7;

import lib.shared.common.Profiler;
import lib.shared.common.modes.Mode;
import lib.shared.common.modes.Phase;
import lib.shared.common.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public abstract class BaseTool extends AbstractFlagSet {

   public final PathfindingEntity world;
   public final double speed;
   /**
    * Number of square rings that findPath scans around the spawn position.
    */
   private final int flags2;
   /**
    * Highest vertical offset that findPath tries; the three-argument constructor sets it to 1.
    */
   private final int pathLength;

   /**
    * First vertical offset of the findPath scan; with 0 here and pathLength 1, the offsets are 0,
    * 1 and -1.
    */
   public int pathIndex;
   public int idleTicks, ticksMoved;
   /**
    * Rolled by reset5; it sets how far ticksMoved may fall below zero, through ticks spent within
    * reach, before isReady fails.
    */
   private int wanderRange;

   private boolean moved;
   public Vector3 target = Vector3.ORIGIN;

   public BaseTool(PathfindingEntity world, double speed, int flags) {
      this(world, speed, flags, 1);
   }

   public BaseTool(PathfindingEntity world, double speed, int flags, int pathLength) {
      this.world = world;
      this.speed = speed;
      this.flags2 = flags;
      this.pathIndex = 0;
      this.pathLength = pathLength;
      this.setFlags(EnumSet.of(MoveFlag.OPEN_DOORS, MoveFlag.SWIM_WATER));
   }

   @Override
   public boolean checkReady() {
      if(this.idleTicks > 0) {
         --this.idleTicks;
         return false;
      } else {
         // The cooldown is rearmed before searching, so the next search waits 200–399 ticks
         // whether or not this one finds a target.
         this.idleTicks = this.nextRandomDelay(this.world);
         return this.findPath();
      }
   }

   public int nextRandomDelay(PathfindingEntity entityIn) {
      return 200 + entityIn.getRandom().nextInt(200);
   }

   @Override
   public boolean isReady() {
      // ticksMoved rises each tick spent away from the target and falls while within reach, so
      // this allows at most 1200 net ticks of approach and wanderRange net ticks at the target.
      return this.ticksMoved >= -this.wanderRange && this.ticksMoved <= 1200 && this.isPathValid(this.world.graph, this.target);
   }

   @Override
   public void reset5() {
      this.lookAtTarget();
      this.ticksMoved = 0;
      // nextInt(1200)+1200 gives a bound of 1200–2399, so the budget is 1200 plus 0 to bound-1, at
      // most 3598 ticks.
      this.wanderRange = this.world.getRandom().nextInt(this.world.getRandom().nextInt(1200) + 1200) + 1200;
   }

   public void lookAtTarget() {
      // Aims at the middle of the block's top face, with x and z centred by +0.5 and y one above.
      this.world.getNavigation().moveTo((float)this.target.getX() + 0.5D, this.target.getY() + 1, (float)this.target.getZ() + 0.5D, this.speed);
   }

   public double getSpeedMultiplier() {
      return 1.0D;
   }

   @Override
   public void dispose() {
      if(this.target.getCenter().isWithin(this.world.getReach(), this.getSpeedMultiplier())) {
         this.moved = true;
         --this.ticksMoved;
      } else {
         this.moved = false;
         ++this.ticksMoved;
         // Re-issues the move on every 40th tick away, such as at ticksMoved 40, 80 and 120.
         if(this.shouldPause()) {
            this.world.getNavigation().moveTo((float)this.target.getX() + 0.5D, this.target.getY() + 1, (float)this.target.getZ() + 0.5D, this.speed);
         }
      }
   }

   public boolean shouldPause() {
      return this.ticksMoved % 40 == 0;
   }

   public boolean isMoved() {
      return this.moved;
   }

   public boolean findPath() {
      int radius = this.flags2;
      int height = this.pathLength;
      Vector3 origin = this.world.getSpawnPos();
      BlockCursor cursor = new BlockCursor();

      // Offsets step 0, 1, -1, 2, -2, ... so that nearer positions are tried first.
      for(int dy = this.pathIndex; dy <= height; dy = dy > 0 ? -dy : 1 - dy) {
         for(int ring = 0; ring < radius; ++ring) {
            for(int dx = 0; dx <= ring; dx = dx > 0 ? -dx : 1 - dx) {
               // Inner dx values take only dz = ±ring, while dx = ±ring sweeps every dz, so each
               // ring visits just the square's border; ring 0 is the single column at origin.
               for(int dz = dx < ring && dx > -ring ? ring : 0; dz <= ring; dz = dz > 0 ? -dz : 1 - dz) {
                  cursor.set(origin, dx, dy - 1, dz);
                  if(this.world.canReach(cursor) && this.isPathValid(this.world.graph, cursor)) {
                     // The first hit wins, so the earliest dy is favoured, then the smallest ring.
                     this.target = cursor;
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   public abstract boolean isPathValid(curve5.BlockGetter graph, Vector3 pos);

   /** The same walk over a box given as bounds. */
   public void interpolate2(RenderTask task, curve5.Bounds2 bounds) {
      SplineInterpolator.create(this, task);
   }

   /** The same walk, as the goals name it. */
   public void interpolate(RenderTask task, curve5.Bounds2 bounds) {
      SplineInterpolator.create(this, task);
   }

   /** Walks the path over a box given as bounds. */
   public void renderPath(RenderTask task, curve5.Bounds2 bounds) {
      SplineInterpolator.create(this, task);
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // A zero scale skips the table walk and uses the interpolator's default output.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.applyDefault(this, task);
         return;
      }

      int yy = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      // Walks the value table in runs and hands each run to the interpolator.
      do {
         double loY = 0.0D;
         double hiY;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE, every run is measured against the first table value: loY sits
            // scale/1000 below it, so scale 500 gives first - 0.5, and the run extends while the
            // following entries are below first.
            loY = first - SplineInterpolator.scale * 0.001D;
            end = yy;
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            hiY = first;
         } else {
            // In NONE mode, runs have the fixed length max(round(scale),1); scale 3 at yy 4 gives
            // end 6, hiY = values[4] and loY = values[6].
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + yy - 1;
            hiY = TableLookup.values[yy];
            if(end < limit) {
               loY = TableLookup.values[end];
            }
         }

         boolean advance = false;
         // A NONE run that would pass the table end emits nothing, while the other modes always
         // keep end within the table.
         if(end < limit) {
            if(SplineInterpolator.selection != Mode.HIGH) {
               if(SplineInterpolator.selection == Mode.LOW) {
                  hiY = loY;
               } else {
                  // Neither HIGH nor LOW takes the midpoint, so loY 2 and hiY 4 give 3.
                  hiY = 0.5D * (loY + hiY);
               }
            }

            // Only FORWARD with an entry below first emits a spline run; at yy 0 the entry equals
            // first, so there it never advances.
            advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[yy] < first;
            if(SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, hiY, yy, end);
            } else {
               SplineInterpolator.createFlat(RenderTask.current(), hiY, 0.0D);
            }
         }

         // Emitted runs jump past their end, while flat steps move one entry at a time.
         if(SplineInterpolator.mode == Phase.NONE || advance) {
            yy = end + 1;
         } else {
            ++yy;
         }
      } while(yy <= limit - 1);
   }
}
