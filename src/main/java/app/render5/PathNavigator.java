/*
 * Chooses a random passable block near the storage's start position, keeps its coordinates, and
 * tells the storage's navigator to move there at the fixed speed. checkReady finds and stores the
 * target, reset5 reads it, and isReady is true once the navigator is idle. interpolate2 walks
 * TableLookup.values in segments and sends each segment or single value to SplineInterpolator.
 */
package app.render5;

import core.engine.common.Profiler;
import core.engine.common.mode.Mode;
import core.engine.common.mode.Phase;
import core.engine.common.math.MathUtil;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app2.Context;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import flags.Flag;

public class PathNavigator extends AbstractFlagSet
{
    private final PathfindingEntity world;
    private final Context entity;
    private final double speed;
    /**
     * Written only by a successful checkReady; before that reset5 moves to 0, 0, 0.
     */
    private double targetX, targetY, targetZ;

    public PathNavigator(PathfindingEntity storage, double speed)
    {
        this.world = storage;
        this.speed = speed;
        // Read once here, so this context stays fixed for the object's lifetime.
        this.entity = storage.activeContext;

        setFlags(EnumSet.of(MoveFlag.DEFAULT));
    }

    @Override
    public boolean checkReady()
    {
        // If the context is not loaded or the storage is finished, no search runs and the previous
        // target is kept.
        if (entity.isLoaded() && !world.isFinished())
        {
            Vec3 nextTarget = findNextNode();

            if (nextTarget != null)
            {
                targetX = nextTarget.x;
                targetY = nextTarget.y;
                targetZ = nextTarget.z;

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isReady()
    {
        return !world.getNavigator().isNavigating();
    }

    @Override
    public void reset5()
    {
        // Uses whatever target the last successful checkReady stored.
        world.getNavigator().moveTo(targetX, targetY, targetZ, speed);
    }

    @Nullable
    private Vec3 findNextNode()
    {
        Random random = world.getRandom();
        Vector3 start = world.getStartPos();
        int attempts = 0;

        // Gives up after ten misses and returns null, so checkReady reports false.
        while (attempts < 10)
        {
            // X and Z offsets range from -10 to 9 and Y from -5 to 2; for example, draws of 0, 7
            // and 19 give offsets -10, -5 and 9.
            Vector3 target = start.offset(random.nextInt(20) - 10, 2 - random.nextInt(8), random.nextInt(20) - 10);

            if (entity.getBlock(target).hasFlag(Flag.PASSABLE))
            {
                return Vec3.fromVector(target);
            }

            attempts ++;
        }

        return null;
    }
    private static String[] labels;

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.count();
        // Reading index 0 requires a non-empty table.
        double firstValue = TableLookup.values[0];

        Profiler.mark();

        // Walk the value table segment by segment until the last entry is passed
        do
        {
            double previous = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // With tolerance 2, previous is firstValue minus 0.002; last then extends over the
                // following entries that are below firstValue.
                previous = firstValue - SplineInterpolator.tolerance * 0.001;
                last = index;

                while (last < count - 1 && TableLookup.values[last + 1] < firstValue)
                {
                    last++;
                }

                value = firstValue;
            }
            else
            {
                // The segment width is floor(tolerance), at least 1; tolerance 3.7 at index 0
                // gives last 2, and tolerance 0.5 gives last equal to index.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];

                if (last < count)
                {
                    previous = TableLookup.values[last];
                }
            }

            int next;

            if (last >= count)
            {
                // In NONE mode last + 1 is past count - 1, so the loop ends.
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            }
            else
            {
                // Blend the current value with the previous one depending on the blend mode
                if (SplineInterpolator.blendMode != Mode.CURRENT)
                {
                    if (SplineInterpolator.blendMode != Mode.PREVIOUS)
                    {
                        value = 0.5 * (previous + value);
                    }
                    else
                    {
                        value = previous;
                    }
                }

                // True only in BINARY_TREE mode; at index 0 the entry equals firstValue, so it is
                // false there.
                boolean reached = SplineInterpolator.mode == Phase.BINARY_TREE && TableLookup.values[index] < firstValue;

                // A range render jumps past last; otherwise one value is rendered on the default
                // task and the walk advances by one entry.
                if (SplineInterpolator.mode == Phase.NONE || reached)
                {
                    SplineInterpolator.renderRange(task, value, index, last);
                    next = last + 1;
                }
                else
                {
                    SplineInterpolator.renderAt(RenderTask.defaultTask(), value, 0.0);
                    next = index + 1;
                }
            }

            index = next;
        }
        while (index <= count - 1);
    }
}
