/*
 * Places a structure by dropping a cursor from a surface height until the block under it matches
 * one of five accepted states, filling that spot's neighbours, shrinking the bounds to it and
 * handing off to generate. insertSorted walks the shared TableLookup values window by window up to
 * the render buffer limit. SplineInterpolator's static scale, mode and filter pick each window and
 * its blended value. Each window is flushed as a range or emitted as one value, and startPos grows
 * by at least one per pass until it passes the last index.
 */
package app.curve22;

import engine.core.util.mode.Mode;
import engine.core.util.mode.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve11.Components;

import app.curve12.BlockCursor;

import app.curve13.Point2;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class LevelGenerator extends AbstractSession {
   private static String[] names;

   public LevelGenerator(Vector3 size) {
      super(SearchConfig.DEFAULT, 0);
      // The size components fill both coordinate triples of the bounds.
      this.bounds = new BlockSetter(size.getX(), size.getY(), size.getZ(), size.getX(), size.getY(), size.getZ());
   }

   public LevelGenerator(Brush rand, Config mode) {
      super(SearchConfig.DEFAULT, mode);
   }

   @Override
   public void writeFields(Config mode) {
   }

   @Override
   public boolean tryPlace(TimedSource level, BlockBounds sizeFamily, HeightRange range, Random random, BlockSetter setting, Point2 rotation, Vector3 offset) {
      // Reads the start X and Z of bounds, so bounds must already be set when tryPlace runs.
      int surfaceY = level.transform(Axis.Y, this.bounds.startX, this.bounds.startZ);
      BlockCursor cursor = new BlockCursor(this.bounds.startX, surfaceY, this.bounds.startZ);

      // Move down until the block below is one of the accepted ground states
      while (cursor.getY() > 0) {
         BlockState state = level.stateAt(cursor);
         BlockState belowState = level.stateAt(cursor.below());
         boolean aboveAir = belowState == Flag.FIRST.getState()
            || belowState == Flag.SECOND.getState()
            || belowState == Flag.THIRD.getState()
            || belowState == Flag.FOURTH.getState()
            || belowState == Flag.FIFTH.getState();
         // Not over an accepted state yet, so the cursor steps down one block; once Y reaches 0
         // the loop ends and tryPlace returns false.
         if (!aboveAir) {
            cursor.move(0, -1, 0);
            continue;
         }

         BlockState fill;
         // Keeps the current block as filler when it is non-empty and not one of the two flagged
         // states; otherwise SIXTH is used.
         if (!state.isEmpty() && !this.isFlagged(state)) {
            fill = state;
         } else {
            fill = Flag.SIXTH.getState();
         }

         for (Direction dir : Direction.values()) {
            Vector3 neighbor = cursor.neighbor(dir);
            BlockState neighborState = level.stateAt(neighbor);
            // Only empty or flagged neighbours are replaced. One whose own lower block is also
            // empty or flagged gets the ground state found below the cursor, except the one
            // straight up, which gets the filler like supported neighbours.
            if (neighborState.isEmpty() || this.isFlagged(neighborState)) {
               BlockState below = level.stateAt(neighbor.below());
               if ((below.isEmpty() || this.isFlagged(below)) && dir != Direction.UP) {
                  level.setState(neighbor, belowState, 3);
               } else {
                  level.setState(neighbor, fill, 3);
               }
            }
         }

         // Collapses bounds to the found point; the first match returns, so no lower height is
         // tried.
         this.bounds = new BlockSetter(cursor.getX(), cursor.getY(), cursor.getZ(), cursor.getX(), cursor.getY(), cursor.getZ());
         return this.generate(level, setting, random, cursor, Components.ALL, (BlockState) null);
      }

      return false;
   }

   private boolean isFlagged(BlockState state) {
      return state == Flag.SEVENTH.getState() || state == Flag.EIGHTH.getState();
   }

   @Override
   public void insertSorted(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands building to create instead.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int startPos = 0;
      int limit = RenderTask.getBufferLimit();
      // Entry 0 is the reference that every window is measured against.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double minPX = 0.0;
         double maxPX;
         int endPos;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With scale 500 and first 10 this gives 9.5; the scan then stretches endPos over the
            // following entries that stay below first.
            minPX = first - SplineInterpolator.scale * 0.001;
            int minPPos = startPos;
            // Stops at limit - 1 so the index read at minPPos + 1 stays in range.
            while (minPPos < limit - 1 && TableLookup.values[minPPos + 1] < first) {
               minPPos++;
            }

            maxPX = first;
            endPos = minPPos;
         } else {
            // The window spans floor(scale) entries, at least one: scale 3.7 at startPos 4 gives
            // endPos 6.
            int minPPos = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startPos - 1;
            maxPX = TableLookup.values[startPos];
            endPos = minPPos;
            // Past the buffer limit minPX stays 0.0, but endPos >= limit then skips
            // emitting.
            if (minPPos < limit) {
               minPX = TableLookup.values[minPPos];
            }
         }

         boolean advance;
         if (endPos >= limit) {
            // In NONE mode the following move to endPos + 1 then passes the limit and ends the
            // loop.
            advance = false;
         } else {
            // Blend the value according to the active filter
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter != Mode.NEAREST) {
                  // For filters other than SURFACE and NEAREST this is the midpoint of the window
                  // ends, so 9.5 and 10 give 9.75; SURFACE keeps maxPX unchanged.
                  maxPX = 0.5 * (minPX + maxPX);
               } else {
                  maxPX = minPX;
               }
            }

            // Only STEP mode advances, and only while the window's start entry lies below the
            // reference.
            advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[startPos] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.flushOut(task, maxPX, startPos, endPos);
            } else {
               SplineInterpolator.emit(RenderTask.current(), maxPX, 0.0);
            }
         }

         int nextPos;
         // NONE or an advancing STEP moves past the consumed window. A handled range moves
         // startPos past it; otherwise startPos moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            nextPos = endPos + 1;
         } else {
            nextPos = startPos + 1;
         }

         startPos = nextPos;
         if (nextPos > limit - 1) {
            return;
         }
      }
   }
}
