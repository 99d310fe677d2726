/*
 * Defines a block whose single direction property, defaultValue, drives its rotation, mirroring,
 * placement, collision shape and idle smoke. The shape is one of three centred 4-by-4 bars, chosen
 * from the facing's axis. On placement, the block turns away from a connectable neighbour that
 * already points the same way. searchRange is separate from the block state: it walks
 * TableLookup.values in runs or single entries and passes each to SplineInterpolator according to
 * that class's shared static tolerance, mode and kind settings.
 */
package app.layout;

import java.util.Random;

import app.animation.curve.Block;
import app.curve.CurvePlotter;
import app2.World4;
import app.cache.loader.Resolver;
import app3.VoxelShape;
import app7.PathNavigator;
import app.render6.Kind;
import app.curve10.Mode2;
import app.curve10.SplineInterpolator;
import app.curve14.ParticleType;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import curve6.equipment.Mirror;
import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;
import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import app.render4.SweepRenderer;
import render7.RenderShape;
import app.search.TextStyle;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;

public class AxisPillarBlock extends SweepRenderer {

   private static String[] labels;
   /**
    * Built once in the static block below and shared by every state of this block.
    */
   public static final VoxelShape yPillarShape;
   public static final VoxelShape zBeamShape;
   public static final VoxelShape xBeamShape;

   public AxisPillarBlock(TextStyle style) {
      super(style);
      // Every state starts facing NORTH until placement, rotation or mirroring changes it.
      this.setDefaultState(this.stateContainer.getBaseState().with(defaultValue, Direction.NORTH));
   }

   @Override
   public BlockState rotate(BlockState state, Kind rotation) {
      return state.with(defaultValue, rotation.rotate(state.get(defaultValue)));
   }

   @Override
   public BlockState mirror(BlockState state, Mirror mirror) {
      return state.with(defaultValue, mirror.mirror(state.get(defaultValue)));
   }

   @Override
   public VoxelShape getShape(BlockState state, SegmentSolver world, Vector3 pos, Resolver context) {
      // The switch value comes from a lookup table indexed by the axis ordinal: case 2 picks the Z
      // beam, case 3 the Y pillar, and any other value the X beam.
      switch(CurvePlotter.$SwitchMap$u90afub39cu9970ufd33u6f96$u3cf5ubb88u6ce8ube41ud462u73f5[state.get(defaultValue).getAxis().ordinal()]) {
      case 2:
         return zBeamShape;
      case 3:
         return yPillarShape;
      default:
         return xBeamShape;
      }
   }

   @Override
   public BlockState getStateForPlacement(PathNavigator context) {
      Direction facing = context.readRecord();
      // The neighbour checked sits one step from the source position in the direction opposite to
      // facing.
      BlockState neighbour = context.getOwner().edgeOf(context.readSource().offset(facing.getOpposite()));
      // The block flips only when that neighbour can connect and already has the same facing;
      // otherwise it keeps the facing read from the context.
      if (neighbour.canConnect(this) && neighbour.get(defaultValue) == facing) {
         return this.getDefaultState().with(defaultValue, facing.getOpposite());
      }

      return this.getDefaultState().with(defaultValue, facing);
   }

   @Override
   public void animateTick(BlockState state, World4 world, Vector3 pos, Random random) {
      Direction facing = state.get(defaultValue);
      // Each coordinate lands between 0.45 and 0.55 of the block, near its centre.
      double x = pos.getX() + 0.55 - random.nextFloat() * 0.1F;
      double y = pos.getY() + 0.55 - random.nextFloat() * 0.1F;
      double z = pos.getZ() + 0.55 - random.nextFloat() * 0.1F;
      // Summing two floats gives an offset in (-0.4, 0.4] that clusters around zero; floats 0.25
      // and 0.25 give 0.4 - 0.5 * 0.4 = 0.2, shifting the smoke 0.2 along the facing.
      double offset = 0.4F - (random.nextFloat() + random.nextFloat()) * 0.4F;
      // Only about one call in five emits smoke, and its drift is a tiny Gaussian velocity.
      if (random.nextInt(5) == 0) {
         world.addParticle(
            ParticleType.SMOKE,
            x + facing.getStepX() * offset,
            y + facing.getStepY() * offset,
            z + facing.getStepZ() * offset,
            random.nextGaussian() * 0.005,
            random.nextGaussian() * 0.005,
            random.nextGaussian() * 0.005
         );
      }
   }

   @Override
   public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
      builder.addProperties(new PropertyDefinition[]{defaultValue});
   }

   @Override
   public RenderShape getRenderShape(BlockState state) {
      return RenderShape.MODEL;
   }

   @Override
   public boolean isPathfindable(BlockState state, SegmentSolver world, Vector3 pos, Mode2 type) {
      // The block is never pathfindable, whatever the path type.
      return false;
   }

   @Override
   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the run scan and hands the block and task straight to
      // SplineInterpolator.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double baseValue = TableLookup.values[0];
      Profiler.begin();
      do {
         double boundary = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In run modes the boundary sits just below the base value: a tolerance of 2 gives
            // baseValue - 0.002.
            boundary = baseValue - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the run while the following entries stay below the base value
            while (end < count - 1 && TableLookup.values[end + 1] < baseValue) {
               ++end;
            }
            value = baseValue;
         } else {
            // Without a run mode, the window spans floor(tolerance) entries, and at least one; a
            // tolerance of 3.7 at start 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               boundary = TableLookup.values[end];
            }
         }

         boolean advance;
         // A window that runs past the buffer limit emits nothing.
         if (end >= count) {
            advance = false;
         } else {
            // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint, so boundary 2.0 and value
            // 4.0 give 3.0; SURFACE keeps the value and OCEAN_FLOOR takes the boundary.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5 * (boundary + value);
               } else {
                  value = boundary;
               }
            }

            // PARTIAL mode treats a run as consumed only when its first entry is below the base
            // value.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < baseValue;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               // An unconsumed entry sends only the value, with 0.0, to the current task rather
               // than the given one.
               SplineInterpolator.create(RenderTask.current(), value, 0.0);
            }
         }

         // move on to the next run when the current one was consumed; otherwise start moves on by
         // one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            // In NONE mode an overrunning window pushes start past the last entry, which ends the
            // loop.
            start = end + 1;
         } else {
            ++start;
         }
      } while (start <= count - 1);
   }

   static {
      // Boxes are measured in sixteenths of a block: each is a 4-by-4 bar from 6 to 10 that spans
      // the full length of one axis.
      yPillarShape = Block.box(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);
      zBeamShape = Block.box(6.0, 6.0, 0.0, 10.0, 10.0, 16.0);
      xBeamShape = Block.box(0.0, 6.0, 6.0, 16.0, 10.0, 10.0);
   }
}
