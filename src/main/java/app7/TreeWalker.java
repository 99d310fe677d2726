/*
 * Implements a block that, when an update reaches it, runs a bounded breadth-first search from its
 * position and marks the neighbouring cells that qualify. If any cell qualified, it also sets its
 * own cell and raises a flag event. handleEntry and processEntry both funnel into markCell, which
 * depends on searchReachable. Separately, fitSegments walks TableLookup.values in ranges and hands
 * each range to SplineInterpolator.create, steered by SplineInterpolator's static scale, mode and
 * kind.
 */
package app7;

import common.lib.core.Profiler;
import common.lib.core.enums.Mode;
import common.lib.core.enums.Phase;
import common.lib.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.Queue;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import properties.BlockProperties;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search.sorted.PairHolder;

import app.curve17.ArgumentResolver;
import app5.SegmentKind;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import fluids.FluidState;
import app.render5.InventoryContainer;

import tags.PathFlag;

public class TreeWalker extends Block {
   public TreeWalker(final BlockProperties properties) {
       super(properties);
   }

   @Override
   public void handleEntry(final BlockState parentState, final Context world, final Vector3 position, final BlockState originalState, final boolean isSource) {
       // Marking happens only when the original state does not match the new state's block, so an
       // update that keeps the same block kind is ignored.
       if (!originalState.matches(parentState.getBlock())) {
           this.markCell(world, position);
       }
   }

   @Override
   public void processEntry(final BlockState state, final Context world, final Vector3 neighborPos, final Block friendlyNeighbor, final Vector3 distanceFromSource, final boolean parentBlocked) {
       // Marking runs before the superclass handling, so that handling already sees any cells this
       // call changed.
       this.markCell(world, neighborPos);
       super.processEntry(state, world, neighborPos, friendlyNeighbor, distanceFromSource, parentBlocked);
   }

   public void markCell(final Context world, final Vector3 position) {
       // Both writes depend on the search counting at least one qualifying neighbour; otherwise
       // the world is left untouched.
       if (this.searchReachable(world, position)) {
           world.setCell(position, Flag.Set.flag(), 2);
           world.setFlag(2001, position, Block.toIndex(Flag.Store.flag()));
       }
   }

   /**
    * A neighbour counts only if its fluid is passable and it meets one of three tests: it is a
    * resolver that does not resolve to BLOCKED, it is an inventory container, or its view config
    * is preset06 or preset08. No set of visited cells is kept.
    */
   private boolean searchReachable(final Context context, final Vector3 position) {
       final Queue<PairHolder<Vector3, Integer>> queue = Lists.newLinkedList();
       queue.add(new PairHolder<>(position, 0));
       int count = 0;
       while (!queue.isEmpty()) {
           final PairHolder<Vector3, Integer> entry = queue.poll();
           final Vector3 current = entry.getFirst();
           final int distance = entry.getSecond();
           for (final Direction direction : Direction.values()) {
               final Vector3 child = current.offset(direction);
               final BlockState blockConfiguration = context.getBlockState(child);
               final FluidState fluidConfiguration = context.getFluidState(child);
               final ViewConfig viewConfig = blockConfiguration.getViewConfig();
               if (fluidConfiguration.hasFlag(PathFlag.PASSABLE)) {
                   if (blockConfiguration.getBlock() instanceof ArgumentResolver && ((ArgumentResolver) blockConfiguration.getBlock()).resolve(context, child, blockConfiguration) != SegmentKind.BLOCKED) {
                       count++;
                       // Only counted cells are queued, and only while their distance is under 6,
                       // so queued children reach at most distance 6 from the start.
                       if (distance < 6) {
                           queue.add(new PairHolder<>(child, distance + 1));
                       }
                       continue;
                   }
                   if (blockConfiguration.getBlock() instanceof InventoryContainer) {
                       context.setCell(child, Flag.Cache.flag(), 3);
                       count++;
                       if (distance < 6) {
                           queue.add(new PairHolder<>(child, distance + 1));
                       }
                       continue;
                   }
                   if (viewConfig == ViewConfig.preset06 || viewConfig == ViewConfig.preset08) {
                       // A block entity is fetched only for solid blocks; non-solid blocks get
                       // null.
                       this.expandBlock(blockConfiguration, context, child, !blockConfiguration.getBlock().isSolid() ? null : context.getBlockEntity(child));
                       context.setCell(child, Flag.Cache.flag(), 3);
                       count++;
                       if (distance < 6) {
                           queue.add(new PairHolder<>(child, distance + 1));
                       }
                   }
               }
           }
           // The limit is checked only after all directions of one cell are handled, so count can
           // end a little above 64.
           if (count > 64) {
               break;
           }
       }
       // The start position itself is never counted, only cells reached from it.
       return count > 0;
   }

   @Override
   public void fitSegments(final RenderTask renderTask, final CurveFitter2 fitter) {
       // A zero scale takes the single-call path and skips range walking entirely.
       if (SplineInterpolator.scale == 0.0) {
           SplineInterpolator.create(this, renderTask);
           return;
       }
       int start = 0;
       final int end = RenderTask.getBufferLimit();
       // The first table value is read once and reused as the threshold on every pass.
       final double first = TableLookup.values[0];
       Profiler.update();
       while (true) {
           double bound = 0.0;
           int index;
           double offset;
           if (SplineInterpolator.mode != Phase.NONE) {
               // With a non-NONE mode, the range grows from start up to the last sample below the
               // first table value.
               bound = first - SplineInterpolator.scale * 0.001;
               index = start;
               while (index < end - 1 && TableLookup.values[index + 1] < first) {
                   index++;
               }
               offset = first;
           } else {
               // The range spans the rounded scale, at least one entry; for example, scale 3.4
               // with start 0 gives index 2 and bound values[2].
               index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
               offset = TableLookup.values[start];
               if (index < end) {
                   bound = TableLookup.values[index];
               }
           }
           // true when a partial run starts below the first sample
           boolean stepped = false;
           // When index reaches end, no create call is made, but start still advances below.
           if (index < end) {
               if (SplineInterpolator.kind != Mode.SURFACE) {
                   if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                       // Uses the midpoint of bound and offset; for example, offset 1.0 and bound
                       // 3.0 give 2.0.
                       offset = 0.5 * (bound + offset);
                   } else {
                       offset = bound;
                   }
               }
               stepped = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
               if (SplineInterpolator.mode == Phase.NONE || stepped) {
                   SplineInterpolator.create(renderTask, offset, start, index);
               } else {
                   SplineInterpolator.create(RenderTask.isEnabled(), offset, 0.0);
               }
           }
           // move past the processed range; otherwise start moves on by one entry
           start = SplineInterpolator.mode == Phase.NONE || stepped ? index + 1 : start + 1;
           // The loop ends once start moves past the last index allowed by the buffer limit.
           if (start > end - 1) {
               return;
           }
       }
   }
}
