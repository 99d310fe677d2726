/*
 * Describes a 5 by 7 by 5 placeable piece. create builds its bounds and returns an instance only
 * when those bounds pass isBlocked and match no listed session. accept lays blocks into the box
 * layer by layer. relax walks the shared TableLookup values in runs and passes one value per run
 * to SplineInterpolator, and the static scale, phase and mode of SplineInterpolator steer that
 * walk.
 */
package app.render7;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.util.MathUtil;
import shared.engine.core.Profiler;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class RoutePlanner extends Placement
{
    private static String[] cachedLabels;

    /**
     * The size goes to the superclass with the default search config, the direction is stored
     * through setNode, and the given box becomes target.
     */
    public RoutePlanner(int size, BlockSetter target, Direction preferredDirection)
    {
        super(SearchConfig.DEFAULT, size);
        this.setNode(preferredDirection);
        this.target = target;
    }

    public RoutePlanner(Brush source, Config config)
    {
        super(SearchConfig.DEFAULT, config);
    }

    @Override
    public void populate(AbstractSession parent, List<AbstractSession> children, Random random)
    {
        // The parent must be an ItemSearcher, because the cast throws for any other session type.
        this.populateNodes((ItemSearcher)parent, children, random, 1, 0, true);
    }

    public static RoutePlanner create(List<AbstractSession> sessions, int i, int j, int k, Direction direction, int worldHeight)
    {
        // The last three sizes, 5, 7 and 5, match the 0..4, 0..6 and 0..4 coordinate span that
        // accept fills.
        BlockSetter gen = BlockSetter.createBlock(i, j, k, -1, 0, 0, 5, 7, 5, direction);
        // Null is returned when isBlocked fails or a listed session is found for these bounds, so
        // callers must check for null before using the result.
        if (isBlocked(gen) && AbstractSession.findByBounds(sessions, gen) == null)
        {
            return new RoutePlanner(worldHeight, gen, direction);
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean accept(TimedSource level, BlockBounds chunkGenerator, HeightRange structureManager, Random random, BlockSetter boundingBox, Point2 chunkPos, Vector3 growDirection)
    {
        // Rows y 0 to 1 take the DEFAULT state and rows y 2 to 5 the FILL state; the later wall
        // and opening calls cover cells inside that FILL region, so reordering these calls can
        // change the result.
        tryPlace(level, boundingBox, 0, 0, 0, 4, 1, 4, Flag.DEFAULT.createState(), Flag.DEFAULT.createState(), false);
        tryPlace(level, boundingBox, 0, 2, 0, 4, 5, 4, Flag.FILL.createState(), Flag.FILL.createState(), false);
        // One state with both the TOP and BOTTOM slots set is shared by the four openings below.
        BlockState openingState = ((BlockState)Flag.LAYOUT.createState().withSlot(SlotLayout.TOP, true)).withSlot(SlotLayout.BOTTOM, true);
        tryPlace(level, boundingBox, 0, 2, 0, 0, 5, 4, Flag.DEFAULT.createState(), Flag.DEFAULT.createState(), false);
        tryPlace(level, boundingBox, 4, 2, 0, 4, 5, 4, Flag.DEFAULT.createState(), Flag.DEFAULT.createState(), false);
        // Openings sit at y 3 to 4 in both side walls, at z = 1 and z = 3, each one block wide.
        tryPlace(level, boundingBox, 0, 3, 1, 0, 4, 1, openingState, openingState, false);
        tryPlace(level, boundingBox, 0, 3, 3, 0, 4, 3, openingState, openingState, false);
        tryPlace(level, boundingBox, 4, 3, 1, 4, 4, 1, openingState, openingState, false);
        tryPlace(level, boundingBox, 4, 3, 3, 4, 4, 3, openingState, openingState, false);
        tryPlace(level, boundingBox, 0, 6, 0, 4, 6, 4, Flag.DEFAULT.createState(), Flag.DEFAULT.createState(), false);

        // Each of the 25 columns under the floor is passed to settleColumn at y = -1, and accept
        // returns true whatever those calls do.
        for (int i = 0; i <= 4; ++i)
        {
            for (int j = 0; j <= 4; ++j)
            {
                settleColumn(level, Flag.DEFAULT.createState(), i, -1, j, boundingBox);
            }
        }

        return true;
    }

    @Override
    public void relax(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale hands the whole task to bind and skips the walk.
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.bind(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference value is read once from entry 0 and stays fixed for the whole walk.
        double first = TableLookup.values[0];
        Profiler.begin();

        // Walk the table in runs and emit one value for each run.
        do
        {
            double lower = 0.0D;
            int end;
            double value;

            // In any phase other than NONE, a run grows from start while the next entry is below
            // first, and lower sits scale times 0.001 beneath first, so first 10 and scale 500
            // give lower 9.5.
            if (SplineInterpolator.phase != Phase.NONE)
            {
                lower = first - SplineInterpolator.scale * 0.001D;
                end = start;

                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    ++end;
                }

                value = first;
            }
            else
            {
                // With phase NONE a run spans floor(scale) entries, and at least one. For example,
                // scale 2.7 and start 4 give end 5, and any scale below 1 gives end equal to
                // start.
                end = Math.max(MathUtil.floorInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < count)
                {
                    lower = TableLookup.values[end];
                }
            }

            boolean matched = false;

            // A run ending at or past count emits nothing. DIRECT keeps value, LOWER takes lower,
            // and any other mode takes the midpoint, so value 4 and lower 2 give 3.
            if (end < count)
            {
                if (SplineInterpolator.mode != Mode.DIRECT)
                {
                    if (SplineInterpolator.mode == Mode.LOWER)
                    {
                        value = lower;
                    }
                    else
                    {
                        value = 0.5D * (lower + value);
                    }
                }

                // matched needs the PARTIAL phase and an entry at start that lies below first.
                matched = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.NONE || matched)
                {
                    SplineInterpolator.emit(task, value, start, end);
                }
                else
                {
                    // Otherwise the value goes to the current task, with 0 as the second argument.
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0D);
                }
            }

            // The cursor moves when the run was emitted through emit; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.phase == Phase.NONE || matched)
            {
                // Jumping to end + 1 ends the loop once end reaches count - 1, while stepping by
                // one makes runs in other phases overlap.
                start = end + 1;
            }
            else
            {
                ++start;
            }
        }
        while (start <= count - 1);
    }
}
