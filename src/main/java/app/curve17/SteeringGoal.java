/*
 * Lays out a table-driven block that spawns trail particles and arranges render data over windows
 * of a shared lookup table. resolve attaches a DefaultState block entity, whose count decides how
 * many particles spawnParticles emits each call. layoutChildren reads the static phase, mode and
 * offset of SplineInterpolator and the values of TableLookup. It walks the table from index 0 and
 * hands each window, or a single value, to SplineInterpolator.apply.
 */
package app.curve17;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.Random;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.Context;

import app3.DefaultState;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;

import app6.Cursor;

public class SteeringGoal extends AbstractLayoutEngine {
    private static String[] labels;

    public SteeringGoal(TextStyle textStyle)
    {
        super(textStyle);
    }

    /**
     * The DefaultState made here is the entity type that spawnParticles checks for; with any other
     * entity at the position, no particles appear.
     */
    @Override
    public BlockEntity resolve(SegmentSolver solver)
    {
        return new DefaultState();
    }

    @Override
    public void spawnParticles(BlockState state, Context world, Vector3 pos, Random random)
    {
        BlockEntity blockEntity = world.getBlockEntity(pos);
        if (blockEntity instanceof DefaultState)
        {
            // A count of zero or less skips the loop, so no particles are added.
            int count = ((DefaultState) blockEntity).getCount();
            for (int n = 0; n < count; n++)
            {
                double x = pos.getX() + random.nextDouble();
                double y = pos.getY() + random.nextDouble();
                double z = pos.getZ() + random.nextDouble();
                // Each velocity component starts in [-0.25, 0.25), since (nextDouble - 0.5) * 0.5
                // maps [0, 1) onto that range.
                double dx = (random.nextDouble() - 0.5) * 0.5;
                double dy = (random.nextDouble() - 0.5) * 0.5;
                double dz = (random.nextDouble() - 0.5) * 0.5;
                // either -1 or 1
                int side = random.nextInt(2) * 2 - 1;
                // One horizontal axis is picked at random, and its position is pinned a quarter
                // block from the centre on the chosen side, for example x + 0.75 when side is 1.
                // Its velocity, in [0, 2) times side, then points away from the centre.
                if (!random.nextBoolean())
                {
                    x = pos.getX() + 0.5 + 0.25 * side;
                    dx = random.nextFloat() * 2.0F * side;
                }
                else
                {
                    z = pos.getZ() + 0.5 + 0.25 * side;
                    dz = random.nextFloat() * 2.0F * side;
                }
                world.addParticle(ParticleType.TRAIL, x, y, z, dx, dy, dz);
            }
        }
    }

    @Override
    public Cursor getSettings(SegmentSolver solver, Vector3 pos, BlockState state)
    {
        return Cursor.EMPTY;
    }

    @Override
    public boolean canSpawnIn(BlockState state, AbstractNavigation navigation)
    {
        return false;
    }

    /**
     * Splits the table into windows starting at start. Each pass chooses an end index and a value,
     * applies them, then moves start forward until it passes the last index.
     */
    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter)
    {
        // A zero offset skips windowing and applies the interpolator to the whole task at once.
        if (SplineInterpolator.offset == 0.0)
        {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        int length = RenderTask.getSize();
        // Entry 0 is the reference that every other entry is compared with in both the SECOND
        // phase and the non-FIRST scan.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true)
        {
            double other = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIRST)
            {
                // In non-FIRST phases the offset acts as a shift in thousandths below the
                // reference, so an offset of 5 gives first - 0.005.
                other = first - SplineInterpolator.offset * 0.001;
                index = start;
                // advance while the next table entry is still below the first one
                while (index < length - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }
                value = first;
                end = index;
            }
            else
            {
                // In the FIRST phase the window holds floor(offset) entries, with at least one.
                // With offset 3.7 and start 2, index is 3 + 2 - 1 = 4, covering entries 2 to 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < length)
                {
                    other = TableLookup.values[index];
                }
            }

            boolean ranged;
            // A window that runs past the table is not applied, but start still advances below.
            if (end >= length)
            {
                ranged = false;
            }
            else
            {
                // Mode FIRST keeps value, THIRD uses other, and any other mode takes the midpoint;
                // value 2 and other 4 give 3.
                if (SplineInterpolator.mode != Mode.FIRST)
                {
                    if (SplineInterpolator.mode != Mode.THIRD)
                    {
                        value = 0.5 * (other + value);
                    }
                    else
                    {
                        value = other;
                    }
                }
                ranged = SplineInterpolator.phase == Phase.SECOND && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIRST || ranged)
                {
                    SplineInterpolator.apply(task, value, start, end);
                }
                else
                {
                    // Outside a ranged window, only the task's target receives the value, with 0.0
                    // as its second argument.
                    SplineInterpolator.apply(task.getTarget(), value, 0.0);
                }
            }

            // The window advances in the first phase or when ranged; otherwise start moves
            // on by one entry.
            int next = SplineInterpolator.phase == Phase.FIRST || ranged ? end + 1 : start + 1;
            start = next;
            // end is never below start, so next is always greater than start, which ensures the
            // loop ends.
            if (next > length - 1)
            {
                return;
            }
        }
    }
}
