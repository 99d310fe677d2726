/*
 * A block-like layout engine with a 16x6x16 box whose state holds an integer POWER and a boolean
 * POWERED. On the non-client side, a press from a valid entity flips POWERED, stores the new state
 * and passes it to updatePower. On a remote world, updatePower turns the signal power into a level
 * from 0 to 15 and writes it to POWER, which getWeakPower reports. Separately, layoutChildren
 * walks the shared TableLookup sample table in runs and reports each run to SplineInterpolator.
 */
package app.layout;

import app.curve20.ActionResult;
import app.animation.curve.Block;
import common.runtime.core.Profiler;
import common.runtime.core.math.MathUtil;
import common.runtime.core.state.Mode;
import common.runtime.core.state.Phase;
import app.curve17.AbstractLayoutEngine;
import app.render3.BlockFilter;
import app.curve5.CurveFitter2;
import numeric.functions.MathFunctions;
import app.curve12.BlockStateProperties;
import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.render7.CostKind;
import app.render7.LayoutResult;
import app3.VoxelShape;
import app.search2.BlockEntity;
import app.search2.BlockReader;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve10.SplineInterpolator;
import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;
import app.search.TextStyle;
import app.curve3.TableLookup;
import app.curve14.Paragraph;
import app.curve19.TrackRenderer;
import app2.Context;
import app.cache.loader.Entity;
import app.cache.loader.KeyList;
import world.cache.loader.Resolver;

public class PressurePlate extends AbstractLayoutEngine {
    private static String[] STATE_NAMES;
    public static final KeyList POWER = BlockStateProperties.POWER;

    public static final BlockFilter POWERED = BlockStateProperties.POWERED;

    /**
     * The box spans the full 16-unit width and depth but only 6 units of height, and
     * getSelectedBox returns it for every state.
     */
    public static final VoxelShape BOX = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D);

    public PressurePlate(TextStyle style) {
        super(style);
        // Each new instance starts unpowered at level 0, and addCollisionBoxes registers both of
        // these properties.
        setDefaultState(this.stateContainer.getBaseState().with(POWER, 0).with(POWERED, false));
    }

    @Override
    public VoxelShape getSelectedBox(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
        return BOX;  }

    @Override
    public boolean isOpaqueCube(BlockState state) {
        return true;  }

    @Override
    public int getWeakPower(BlockState state, SegmentSolver solver, Vector3 pos, Direction side) {
        // Reads the stored level straight from the state, so the output follows whatever POWER was
        // last written.
        return state.get(POWER);  }

    public static void updatePower(BlockState state, Context world, Vector3 pos) {
        if (world.getWorld().isRemote()) {
           // The level is taken relative to the world's base level and may be negative, which the
           // clamp maps to 0 unless POWERED inverts it.
           int i = world.getPower(CostKind.SIGNAL, pos) - world.getBaseLevel();
           float f = world.getPartialTicks(1.0F);
           boolean powered = state.get(POWERED);
           if (powered) {
              // Inverting the level turns 4 into 11 and -2 into 17, which the clamp then caps at
              // 15.
              i = 15 - i;
           } else if (i > 0) {
              // f moves 20% toward 0 when it is below 3.1415927 and toward 6.2831855 otherwise, so
              // f = 1 becomes 0.8, and i is then scaled by smooth(f) and rounded.
              float target = f < 3.1415927F ? 0.0F : 6.2831855F;
              f += (target - f) * 0.2F;
              i = Math.round(i * MathFunctions.smooth(f));
           }

           int j = MathFunctions.clamp(i, 0, 15);
           // The state is written, with flag 3, only when the level changes.
           if (state.get(POWER) != j) {
              world.setBlockState(pos, state.with(POWER, j), 3);
           }
        }
     }

    @Override
    public ActionResult checkPressed(final BlockState state, final Context world, final Vector3 pos, final Entity player, final BlockReader result, final Paragraph hit) {
        if (!player.isValid()) {
           return super.checkPressed(state, world, pos, player, result, hit);
        }
        if (!world.isClientSide) {
           // The flipped state is stored with flag 4 before updatePower, so the level is derived
           // from the new POWERED value rather than the old one.
           BlockState newState = state.cycle(POWERED);
           world.setBlockState(pos, newState, 4);
           updatePower(newState, world, pos);
           return ActionResult.SUCCESS;
        }
        return ActionResult.PASS;
     }

    @Override
    public LayoutResult measure(BlockState state) {
        return LayoutResult.MODEL;  }

    @Override
    public boolean canProvidePower(BlockState state) {
        return true;  }

    @Override
    public BlockEntity resolve(SegmentSolver place) {
        return new TrackRenderer();  }

    @Override
    public void addCollisionBoxes(StateBuilder<Block, BlockState> builder) {
        builder.register(new PropertyDefinition[] {POWER, POWERED});  }

    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
           SplineInterpolator.create(this, task);
           return;
        }

        // Walks the sample table in runs and reports each run to the interpolator.
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // target stays fixed at the first sample for the whole walk.
        double target = TableLookup.values[0];
        Profiler.start();
        while (true) {
           double previous = 0.0D;
           int found;
           double value;
           int end;
           if (SplineInterpolator.mode != Phase.NONE) {
              // With a phase, a run covers index and each following entry below target, and
              // previous sits tolerance*0.001 below target.
              previous = target - SplineInterpolator.tolerance * 0.001D;
              found = index;
              while (found < limit - 1 && TableLookup.values[found + 1] < target) {
                 found++;
              }
              value = target;
              end = found;
           } else {
              // Without a phase, a run spans floor(tolerance) entries, at least 1: tolerance 2.7
              // at index 0 gives found = 1, while 0.5 gives found = index.
              found = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
              value = TableLookup.values[index];
              end = found;
              // Past the table, previous stays 0.0, but such a run is dropped below.
              if (found < limit) {
                 previous = TableLookup.values[found];
              }
           }

           boolean ranged;
           if (end >= limit) {
              ranged = false;
           } else {
              // LATEST keeps value, EARLIEST takes previous, and any other mode uses the midpoint,
              // so previous 4 with value 2 gives 3.
              if (SplineInterpolator.interpolation != Mode.LATEST) {
                 if (SplineInterpolator.interpolation != Mode.EARLIEST) {
                    value = 0.5D * (previous + value);
                 } else {
                    value = previous;
                 }
              }
              // A PARTIAL run counts as ranged only while its first entry is below target.
              ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
              if (SplineInterpolator.mode == Phase.NONE || ranged) {
                 SplineInterpolator.recordRange(task, value, index, end);
              } else {
                 // A phased run that is not ranged reports only its value, and to
                 // RenderTask.current() rather than to task.
                 SplineInterpolator.recordValue(RenderTask.current(), value, 0.0D);
              }
           }

           // Ranged runs and runs without a phase resume after end. Otherwise index moves on by
           // one entry.
           int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : index + 1;
           index = next;
           if (next > limit - 1) {
              return;
           }
        }
     }
}
