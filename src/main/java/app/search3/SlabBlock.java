/*
 * A slab block whose state pairs a TYPE of BOTTOM, TOP or DOUBLE with a WATERLOGGED flag. The type
 * picks the collision shape, and placement either merges into an existing slab of this block as
 * DOUBLE or chooses TOP or BOTTOM from the clicked face and the player's eye height. The
 * waterlogged flag sets the reported fluid state and registers a water entry on neighbour updates,
 * and DOUBLE slabs refuse both ExpressionVisitor fluid checks. updateFluidLevel walks
 * TableLookup.values in ranges up to SampleSource's buffer limit, filling levels according to
 * SplineInterpolator's static tolerance, mode and filter.
 */
package app.search3;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import javax.annotation.Nullable;

import app.layout.RenderShape2;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app.cache.loader.Context27;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;

import app.search3.SampleSource;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;

import app5.SegmentKind;
import app5.Renderer;

import app.curve16.ExpressionVisitor;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.curve18.EaseType;

import app6.Cursor;

import app.animation.curve.Block;

import app7.PathNavigator;

import app.render7.PathFlag;

import app.render5.FluidState;

import app.search.sorted.BlockState;

public class SlabBlock extends Block implements ExpressionVisitor
{
  private static String[] labels;
  public static final Key<EaseType> TYPE = BlockStateProperties.SLAB_TYPE;
  public static final BlockFilter WATERLOGGED = BlockStateProperties.WATERLOGGED;
  /**
   * Coordinates are in sixteenths of a block, so the bottom half spans y 0 to 8 and the top half
   * spans y 8 to 16.
   */
  public static final VoxelShape BOTTOM_SHAPE = Block.createShape(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
  public static final VoxelShape TOP_SHAPE = Block.createShape(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

  public SlabBlock(TextStyle properties)
  {
    super(properties);
    // New slabs default to BOTTOM and dry, and chooseStateForPlacement builds on this default.
    this.setDefaultState(this.getDefaultState().with(TYPE, EaseType.BOTTOM).with(WATERLOGGED, false));
  }

  @Override
  public boolean isPartialSlab(BlockState state)
  {
    // TOP and BOTTOM both count as partial; only DOUBLE does not.
    return state.getValue(TYPE) != EaseType.DOUBLE;
  }

  @Override
  public void addStateProperties(StateBuilder<Block, BlockState> builder)
  {
    // Registers the two properties that every other method here reads or sets.
    builder.add(new PropertyDefinition[] {TYPE, WATERLOGGED});
  }

  @Override
  public VoxelShape getShape(BlockState state, SegmentSolver segments, Vector3 pos, Context27 context)
  {
    EaseType slabType = state.getValue(TYPE);

    switch (slabType)
    {
      case DOUBLE:
        return ShapeOps.full();
      case TOP:
        return TOP_SHAPE;
      // Covers BOTTOM and any type not matched above.
      default:
        return BOTTOM_SHAPE;
    }
  }

  @Override
  @Nullable
  public BlockState chooseStateForPlacement(PathNavigator context)
  {
    Vector3 pos = context.readSource();
    BlockState existingState = context.getLevel().getBlockState(pos);

    if (existingState.isOf(this))
    {
      // Clicking into a slab of this same block merges it into a DOUBLE slab, and WATERLOGGED is
      // cleared.
      return (BlockState)existingState.with(TYPE, EaseType.DOUBLE).with(WATERLOGGED, false);
    }
    else
    {
      FluidState fluidState = context.getLevel().getFluidState(pos);
      // The new slab is waterlogged only when the fluid already at the position is water.
      BlockState placedState = this.getDefaultState().with(TYPE, EaseType.BOTTOM).with(WATERLOGGED, fluidState.getType() == SegmentKind.WATER);
      Direction direction = context.getFacing();
      // Facing DOWN gives TOP and facing UP gives BOTTOM; for a horizontal face, eyeY 64.7 against
      // a block at y 64 gives 0.7 > 0.5, so the slab is TOP.
      return direction != Direction.DOWN && (direction == Direction.UP || !(context.getPlayer().eyeY - pos.getY() > 0.5D)) ? placedState : (BlockState)placedState.with(TYPE, EaseType.TOP);
    }
  }

  @Override
  public boolean canReplaceWithFluid(BlockState state, PathNavigator context)
  {
    Cursor cursor = context.getCursor();
    EaseType slabType = state.getValue(TYPE);

    // Full slabs and cursors holding anything other than the empty fluid are rejected straight
    // away.
    if (slabType != EaseType.DOUBLE && cursor.getFluid() == this.getEmptyFluid())
    {
      if (context.isDone())
      {
        // true when the click landed in the upper half of the block
        boolean upperHalf = context.getPlayer().eyeY - context.readSource().getY() > 0.5D;
        Direction direction = context.getFacing();

        if (slabType == EaseType.BOTTOM)
        {
          // A bottom slab is replaced from above, or from the side when the click is in the upper
          // half.
          return direction == Direction.UP || upperHalf && direction.getAxis().isHorizontal();
        }
        else
        {
          // Mirror of the bottom case: a top slab is replaced from below, or from the side in the
          // lower half.
          return direction == Direction.DOWN || !upperHalf && direction.getAxis().isHorizontal();
        }
      }
      else
      {
        // When isDone is false, the slab is replaceable without checking face or height.
        return true;
      }
    }
    else
    {
      return false;
    }
  }

  @Override
  public FluidState fluidStateOf(BlockState state)
  {
    // Water is reported only while WATERLOGGED is set; otherwise Block supplies the fluid state.
    return (Boolean)state.getValue(WATERLOGGED) ? SegmentKind.WATER.getFluidState(false) : super.fluidStateOf(state);
  }

  @Override
  public boolean matchesSecond(Renderer worldIn, Vector3 pos, BlockState state, FluidState fluid)
  {
    // A DOUBLE slab answers false before the default check is consulted.
    return (state.getValue(TYPE) == EaseType.DOUBLE) ? false : ExpressionVisitor.super.matchesSecond(worldIn, pos, state, fluid);
  }

  @Override
  public boolean matchesFirst(SegmentSolver segments, Vector3 pos, BlockState state, RenderShape2 useContext)
  {
    return (state.getValue(TYPE) == EaseType.DOUBLE) ? false : ExpressionVisitor.super.matchesFirst(segments, pos, state, useContext);
  }

  @Override
  public BlockState adjustStateForNeighbour(BlockState stateIn, Direction facing, BlockState facingState, Renderer worldIn, Vector3 currentPos, Vector3 facingPos)
  {
    if ((Boolean)stateIn.getValue(WATERLOGGED))
    {
      // The water entry is registered before deferring to Block, whatever the parent returns.
      worldIn.getSprites().addSprite(currentPos, SegmentKind.WATER, SegmentKind.WATER.fromRenderer(worldIn));
    }

    return super.adjustStateForNeighbour(stateIn, facing, facingState, worldIn, currentPos, facingPos);
  }

  @Override
  public boolean canPathThrough(BlockState state, SegmentSolver segments, Vector3 pos, Mode2 path)
  {
    // Only the WATER path can pass, and only when the segment at pos carries PathFlag.WATER; LAND,
    // AIR and every other mode return false.
    switch (path)
    {
      case LAND:
        return false;
      case WATER:
        return segments.segmentOf(pos).contains(PathFlag.WATER);
      case AIR:
        return false;
      default:
        return false;
    }
  }

  @Override
  public void updateFluidLevel(SampleSource levels, CurveFitter2 curveFitter2)
  {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the range loop.
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.create(this, levels);
      return;
    }

    int i = 0;
    int limit = SampleSource.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.begin();

    // handles the table range by range until the buffer limit is passed
    while (true)
    {
      double lower = 0.0D;
      int i1;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The tolerance is scaled by 0.001; a tolerance of 500 gives lower = first - 0.5.
        lower = first - SplineInterpolator.tolerance * 0.001D;

        // Advances i1 while the next table value is still below first, capped at limit - 1.
        for (i1 = i; i1 < limit - 1 && TableLookup.values[i1 + 1] < first; ++i1)
        {
        }

        value = first;
        end = i1;
      }
      else
      {
        // Without a phase, ranges are floor(tolerance) long, at least 1; tolerance 2.7 with i = 4
        // gives i1 = 5, covering slots 4 to 5.
        i1 = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
        value = TableLookup.values[i];
        end = i1;

        if (i1 < limit)
        {
          // lower is read from the range's end slot only while that slot is inside the buffer.
          lower = TableLookup.values[i1];
        }
      }

      int next;

      // Only the NONE branch can reach this, since the phased branch caps end at limit - 1; next =
      // end + 1 then exceeds limit - 1 and the loop returns.
      if (end >= limit)
      {
        i1 = 0;
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : i;
      }
      else
      {
        // SURFACE keeps value unchanged, and OCEAN_FLOOR takes the range's lower bound instead.
        if (SplineInterpolator.filter != Mode.SURFACE)
        {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
          {
            // Any filter other than SURFACE or OCEAN_FLOOR uses the midpoint, e.g. lower = 2 and value =
            // 4 give 3.
            value = 0.5D * (lower + value);
          }
          else
          {
            value = lower;
          }
        }

        // i1 is reused here as a 0/1 flag for a PARTIAL range that starts below first.
        i1 = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first ? 1 : 0;

        if (SplineInterpolator.mode == Phase.NONE || i1 != 0)
        {
          // Fills the levels from slot i through end with the chosen value.
          SplineInterpolator.fill(levels, value, i, end);
        }
        else
        {
          // Otherwise a single constant is written to the default source, with 0.0 as the second
          // value.
          SplineInterpolator.fillConstant(SampleSource.getDefault(), value, 0.0D);
        }

        // With a phase set and the flag clear, next is i + 1.
        next = SplineInterpolator.mode != Phase.NONE && i1 == 0 ? i + 1 : end + 1;
      }

      i = next;

      // The loop ends once the next start index passes the last buffer slot, limit - 1.
      if (next > limit - 1)
      {
        return;
      }
    }
  }
}
