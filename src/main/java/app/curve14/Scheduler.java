/*
 * Keeps an integer state value KEY per block, starting at 0, and grows it on scheduled ticks until
 * it reaches 3, when the block is settled. tick decides whether to grow, using a random chance, a
 * count of passable neighbours, the world height and the light level. tryMove does the growing or
 * settling. After a successful growth, tick passes the growth on to passable neighbours; otherwise
 * it reschedules itself. advance is a separate routine that walks TableLookup.values in segments
 * and hands points or ranges to SplineInterpolator.
 */
package app.curve14;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;

import app.search.TextStyle;

import app.cache.loader.KeyList;
import app.common.Context;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;
import app.curve12.BlockStateProperties;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.server.ServerContext;
import app.curve17.PathNavigator;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Cursor;
import app.animation.curve.Block;

import app.util.math.MathHelper;

public class Scheduler extends PathNavigator {

    private static String[] names;
    public static final KeyList KEY;

    static {
        KEY = BlockStateProperties.PROPERTY_NAME;
    }

    public Scheduler(TextStyle style) {
        super(style);
        // New states start with KEY at 0, so four calls to tryMove (0→1→2→3, then settle) are
        // needed before a block settles.
        this.setDefaultState(this.stateFactory.getBaseState().withProperty(Scheduler.KEY, 0));
    }

    @Override
    public void scheduleTick(BlockState state, ServerContext world, Vector3 pos, Random rand) {
        this.tick(state, world, pos, rand);
    }

    @Override
    public void tick(BlockState state, ServerContext world, Vector3 pos, Random rand) {
        boolean success = false;

        // Growth is tried on a 1-in-3 roll, or whenever fewer than 4 neighbours are passable for
        // this block.
        if (rand.nextInt(3) == 0 || this.checkDirections(world, pos, 4)) {
                // The height must exceed 11 minus KEY minus light; for example KEY 1 and light 4
                // need a height above 6.
                if (world.getHeight(pos) > 11 - state.getProperty(KEY) - state.getLight(world, pos) && this.tryMove(state, world, pos)) {
                    success = true;
                }
        }

        if (success) {
            BlockCursor iter = new BlockCursor();
            for (Direction direction : Direction.values()) {
                iter.set(pos, direction);
                BlockState newState = world.getBlockState(iter);
                // A passable neighbour has its KEY raised by tryMove; it is rescheduled only while
                // it has not yet settled.
                if (newState.isPassable(this) && !this.tryMove(newState, world, iter))
                    world.getScheduler().schedule(iter, this, MathHelper.randomInRange(rand, 20, 40));
            }
        } else {
            // When growth fails, this position retries after a delay drawn between 20 and 40.
            world.getScheduler().schedule(pos, this, MathHelper.randomInRange(rand, 20, 40));
        }
    }

    /**
     * Returns true only when the state had already reached 3 and was settled; otherwise it stores
     * KEY+1 with flag 2 and returns false.
     */
    private boolean tryMove(BlockState state, Context world, Vector3 pos) {
        int size = state.getProperty(KEY);
        if (size >= 3) {
            this.settle(state, world, pos);
            return true;
        } else {
            world.setBlock(pos, state.withProperty(KEY, size + 1), 2);
            return false;
        }
    }

    @Override
    public void notifyChange(BlockState state, Context world, Vector3 pos, Block blockIn, Vector3 fromPos, boolean isMoving) {
        // Settles only for changes from this same block and when fewer than 2 neighbours are
        // passable; the super call runs in every case.
        if (blockIn == this && this.checkDirections(world, pos, 2)) {
            this.settle(state, world, pos);
        }

        super.notifyChange(state, world, pos, blockIn, fromPos, isMoving);
    }

    // true while fewer than count neighbours are this block
    private boolean checkDirections(SegmentSolver world, Vector3 startPos, int count){
        int check = 0;
        BlockCursor iter = new BlockCursor();
        for (Direction direction : Direction.values()) {
            iter.set(startPos, direction);
            BlockState newState = world.getBlockState(iter);
            // Stops at the count-th passable neighbour, so for count 4 a fourth match returns
            // false at once.
            if (newState.isPassable(this) && ++check >= count) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void addProperties(StateBuilder<Block, BlockState> builder) {
        // KEY must be registered here so states can carry the value read and written by tick and
        // tryMove.
        builder.add(KEY);
    }

    @Override
    public Cursor getCursor(SegmentSolver world, Vector3 pos, BlockState state) {
        return Cursor.EMPTY;
    }

    @Override
    public void advance(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero hands the whole task to SplineInterpolator.create, and the segment
        // walk is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double add = 0.0;
            double point;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                add = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The segment extends while the next entry is below base, but never past limit -
                // 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                point = base;
            } else {
                // The segment length is the tolerance index, but at least 1; for an index of 3 and
                // start 0, end is 2.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                point = TableLookup.values[start];
                if (end < limit) {
                    add = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // A segment ending at or beyond limit plots nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.NEAREST) {
                        point = add;
                    } else {
                        // Other kinds use the midpoint; a point of 2.0 and an add of 4.0 give 3.0.
                        point = 0.5 * (add + point);
                    }
                }
                ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.plotRange(task, point, start, end);
                } else {
                    SplineInterpolator.plotValue(RenderTask.getActive(), point, 0.0);
                }
            }

            // the start index moves past the segment when a range was handled; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last usable index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
