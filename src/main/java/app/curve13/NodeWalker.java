/*
 * Derives an output from the block it faces, optionally minus a distance, and keeps that output in
 * a Tracker block entity. updateState compares a freshly computed budget and path flag with the
 * stored value and the ACTIVE property, and queues a tick when they differ. The tick runs
 * syncEntry, which writes the value, corrects ACTIVE and notifies neighbours. refreshEntry cycles
 * the outcome mode and syncs at once. followPath walks TableLookup.values under the static
 * SplineInterpolator settings, plotting ranges or points onto a render task.
 */
package app.curve13;

import shared.runtime.common.Profiler;
import shared.runtime.common.state.Mode;
import shared.runtime.common.state.Phase;
import shared.runtime.common.math.MathUtil;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import app.PageWriter.Outcome;

import app.curve3.TableLookup;
import app.curve3.Listener2;

import app.curve4.Key;

import app.curve5.CurveFitter2;
import util.Tracker;

import app.curve7.StateBuilder;

import app.curve8.Resolver;

import app.search.BlockProperties;

import app.cache.loader.Entity;
import app9.Context;
import app.search2.BlockEntity;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.curve12.PlateBlock;
import app.curve12.Blocks3;

import app.render2.Align3;

import app.curve14.Paragraph;
import app.curve14.Candidate;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;

import server.level.ServerContext;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.curve20.ActionResult;
import app.animation.curve.Block;

/**
 * A block with a facing, an active flag and an outcome mode, whose output
 * value is kept in a {@link Tracker} block entity.
 */
public class NodeWalker extends PlateBlock implements Resolver {
    private static String[] nameCache;

    /**
     * Outcome mode of the block. BLOCKED makes getDistanceBudget subtract distanceTo from the
     * reach. OPEN lets hasPathTo succeed on a tie and makes syncEntry re-check ACTIVE even when
     * the value is unchanged.
     */
    public static final Key<Outcome> STATE_KEY = Blocks3.DEFAULT;

    public NodeWalker(BlockProperties properties) {
        super(properties);
        // New blocks start facing DOWN, inactive and in OPEN mode, so their first sync re-checks
        // ACTIVE.
        setDefaultState(
                BlockDefaults.getDefault()
                        .with(FACING, Direction.DOWN)
                        .with(ACTIVE, false)
                        .with(STATE_KEY, Outcome.OPEN)
        );
    }

    @Override
    public int getWeight(BlockState state) {
        return 2;
    }

    @Override
    public int getNodeCost(SegmentSolver solver, Vector3 position, BlockState state) {
        // Retrieve block entity and return its cached stored value
        BlockEntity entity = solver.getBlockEntity(position);
        // This is the value syncEntry last wrote; a missing or non-Tracker entity gives 0.
        return entity instanceof Tracker t ? t.getValue() : 0;
    }

    /**
     * Outside BLOCKED mode the output is the raw reach. In BLOCKED mode distanceTo is subtracted
     * and the result is clamped at zero, so reach 10 and distance 4 give 6, while reach 3 and
     * distance 5 give 0.
     */
    private int getDistanceBudget(Context context, Vector3 pos, BlockState state) {
        if (state.get(STATE_KEY) != Outcome.BLOCKED) {
            return this.computeReach(context, pos, state);
        }
        final int maxDist = computeReach(context, pos, state);
        return Math.max(maxDist - distanceTo(context, pos, state), 0);
    }

    @Override
    public boolean hasPathTo(Context context, Vector3 pos, BlockState state) {
        // A zero reach gives no path, whatever the mode or distance.
        int dist = computeReach(context, pos, state);
        if (dist == 0) return false;

        int budget = distanceTo(context, pos, state);
        // A reach above the distance gives a path. A reach equal to it (5 and 5) gives one only in
        // OPEN mode, and a reach below it gives none.
        if (dist <= budget) {
            if ((dist == budget) && state.get(STATE_KEY) == Outcome.OPEN) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int computeReach(Context context, Vector3 pos, BlockState state) {
        // Base evaluation from the superclass.
        int current = super.computeReach(context, pos, state);

        // Look at the block next to this one in the facing direction.
        Direction facing = state.get(FACING);
        Vector3 workPos = pos.offset(facing);
        BlockState workState = context.getBlockState(workPos);

        // A ready block directly in front replaces the base value outright, even when its value is
        // lower.
        if (workState.isReady()) {
            current = workState.evaluate(context, workPos);
        } else if (current < 15 && workState.canExpand(context, workPos)) {
            // Look one block further, taking the larger of a stored node's priority
            // and the block's own value there
            workPos = workPos.offset(facing);
            workState = context.getBlockState(workPos);

            // findNodeAt yields a Candidate only when exactly one facing the same direction
            // occupies that block.
            Candidate target = findNodeAt(context, facing, workPos);
            int priority = Integer.MIN_VALUE;
            if (target != null) {
                priority = target.getPriority();
            }

            int newState = Integer.MIN_VALUE;
            if (workState.isReady()) {
                newState = workState.evaluate(context, workPos);
            }

            newState = Math.max(priority, newState);
            // MIN_VALUE marks that no source was found. If neither the candidate nor a ready block
            // supplies a value, the superclass value is kept.
            if (newState != Integer.MIN_VALUE) {
                current = newState;
            }
        }

        return current;
    }

    /**
     * Retrieve the node at the given location.
     */
    private @Nullable Candidate findNodeAt(Context context, Direction dir, Vector3 pos) {
        List<Candidate> results = context.getEntitiesOfClass(
                Candidate.class,
                // The full block space at the position
                new BoundingBox(pos.getX(), pos.getY(), pos.getZ(),
                        pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1),
                candidate -> (candidate != null) && candidate.getFacing() == dir
        );
        // Zero matches and two or more matches both give null, so an ambiguous position counts as
        // having no node.
        if (results.size() != 1) {
            return null;
        } else {
            return results.get(0);
        }
    }

    @Override
    public ActionResult refreshEntry(BlockState state, Context context, Vector3 vec, Entity entity, BlockReader reader, Paragraph hand) {
        // The mode changes only when the interacting entity is on the ground; otherwise the action
        // fails and nothing is written.
        if (entity.physics.onGround) {
            // Switch to the next outcome mode
            state = state.cycle(STATE_KEY);

            // Slightly higher pitch when switched to BLOCKED
            context.playSound(entity, vec, SoundEvent.PLACE, Align3.CENTER, 0.3f,
                    state.get(STATE_KEY) == Outcome.BLOCKED ? 0.55f : 0.5f);
            // The cycled state is stored before syncEntry runs, so any ACTIVE change it writes
            // builds on the new mode.
            context.setBlockState(vec, state, 2);

            syncEntry(context, vec, state);
            return ActionResult.success(context.remote);
        } else {
            return ActionResult.FAIL;
        }
    }

    @Override
    public void updateState(Context context, Vector3 pos, BlockState state) {
        // A tick that is already pending will resync anyway, so no second one is queued.
        if (!context.getTickQueue().isPending(pos, this)) {
            int output = getDistanceBudget(context, pos, state);
            BlockEntity entity = context.getBlockEntity(pos);
            int stored = entity instanceof Tracker t ? t.getValue() : 0;

            // Schedule an update when the stored value or the active flag is out of date
            if (output != stored || state.get(ACTIVE) != hasPathTo(context, pos, state)) {
                // The check mirrors what syncEntry would change. shouldPrioritize picks HIGH or
                // NORMAL urgency for the tick, which is queued with delay 2.
                Listener2 priority = shouldPrioritize(context, pos, state) ? Listener2.HIGH : Listener2.NORMAL;
                context.getTickQueue().schedule(pos, this, 2, priority);
            }
        }
    }

    /**
     * Writes the current budget into the Tracker; without a Tracker the previous value counts as
     * 0. When the value changed, or in OPEN mode, it recomputes hasPathTo, flips ACTIVE only if it
     * disagrees, and notifies neighbours.
     */
    private void syncEntry(Context context, Vector3 pos, BlockState state) {
        int output = getDistanceBudget(context, pos, state);
        BlockEntity entity = context.getBlockEntity(pos);
        int previous = 0;
        if (entity instanceof Tracker) {
            Tracker tracker = (Tracker) entity;
            previous = tracker.getValue();
            tracker.setValue(output);
        }

        if (previous != output || state.get(STATE_KEY) == Outcome.OPEN) {
            boolean shouldBeActive = hasPathTo(context, pos, state);
            boolean active = state.get(ACTIVE);
            if (active && !shouldBeActive) {
                context.setBlockState(pos, state.with(ACTIVE, false), 2);
            } else if (!active && shouldBeActive) {
                context.setBlockState(pos, state.with(ACTIVE, true), 2);
            }
            notifyNeighbors(context, pos, state);
        }
    }

    @Override
    public void tick(BlockState state, ServerContext context, Vector3 pos, Random random) {
        // Ticks queued by updateState end here and perform the deferred sync.
        syncEntry(context, pos, state);
    }

    @Override
    public boolean receiveEvent(BlockState state, Context context, Vector3 pos, int id, int param) {
        super.receiveEvent(state, context, pos, id, param);
        BlockEntity entity = context.getBlockEntity(pos);
        // The event counts as handled only if a block entity exists and accepts the id and
        // parameter.
        return entity != null && entity.handleEvent(id, param);
    }

    @Override
    public BlockEntity createBlockEntity(SegmentSolver solver) {
        return new Tracker();
    }

    @Override
    public void registerDefaults(StateBuilder<Block, BlockState> registry) {
        registry.addAll(FACING, STATE_KEY, ACTIVE);
    }

    @Override
    public void followPath(RenderTask task, CurveFitter2 fitter) {
        // Without a scale, only initialise and stop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        // end is the exclusive bound on the table entries read; the loop stops once index passes
        // end - 1.
        int end = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.update();

        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a non-NONE mode the window is anchored to the first table value. low sits
                // scale * 0.001 below base, and the plotted value is base itself.
                low = base - SplineInterpolator.scale * 0.001;
                // Skip ahead over the following entries that are below the base value
                int scan = index;
                // For example, with base 5 and values 7, 3, 4, 6 from index 0, scan advances to 2
                // and stops before the 6.
                while (scan < end - 1 && TableLookup.values[scan + 1] < base) {
                    scan++;
                }
                value = base;
                last = scan;
            } else {
                // In NONE mode the window spans max(toIndex(scale), 1) entries from index, so a
                // width of 3 at index 4 gives last 6. low is the entry at last when it lies inside
                // the table and stays 0.0 otherwise.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < end) {
                    low = TableLookup.values[last];
                }
            }

            int next;
            // A window running past the table plots nothing. In NONE mode next becomes last + 1,
            // which ends the loop.
            if (last >= end) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                // LOW keeps value, HIGH takes low, and any other kind averages them, so low 2.0
                // and value 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.LOW) {
                    if (SplineInterpolator.kind == Mode.HIGH) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }

                // below holds only in PARTIAL mode when the current entry is under base. Such
                // entries, and NONE windows, are plotted as a range from index to last; the rest
                // become a single point at value.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < base;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.plotRange(task, value, index, last);
                } else {
                    SplineInterpolator.plotPoint(task.getTarget(), value, 0.0);
                }
                // The index moves past the window in NONE mode or when the entry is below the
                // base; otherwise index moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : index + 1;
            }

            index = next;
            if (index > end - 1) {
                return;
            }
        }
    }
}
