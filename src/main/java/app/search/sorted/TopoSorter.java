/*
 * Collects the grid positions that must shift together when the block at root pushes (or, when not
 * recursive, pulls) along kind. resolve clears two shared lists, then addLine gathers straight
 * runs and addBranches fans out sideways from linked blocks, calling addLine again, so order grows
 * while it is being scanned. The whole gather fails once more than 12 positions would be needed.
 * process walks a lookup table in windows and hands each window to the interpolator, with
 * behaviour chosen by its static phase and mode.
 */
package app.search.sorted;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve15.RenderTask;

import app.curve9.Dimension;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.text.Timeline;

import direction.Direction4;

import app6.Flag;
import app.animation.curve.Block;

import app.curve5.CurveFitter2;

public class TopoSorter {
    private static String[] names;

    private final Context graph;
    private final boolean recursive;

    private final Vector3 root;
    private final Direction4 kind;

    private final Direction4 mode;
    private final Vector3 current;

    private final List<Vector3> order = Lists.newArrayList();
    private final List<Vector3> skipped = Lists.newArrayList();

    public TopoSorter(Context world, Vector3 root, Direction4 kind, boolean recursive) {
        this.graph = world;
        this.root = root;
        this.kind = kind;
        this.recursive = recursive;

        // Recursive sorters move along kind, the others against it. The start position is one step
        // out for recursive sorters and two steps out otherwise.
        this.mode = recursive ? kind : kind.getOpposite();
        this.current = !recursive ? root.offsetBy(kind, 2) : root.offset(kind);
    }

    /**
     * Returns true with order and skipped filled. Returns false when something blocks the move or
     * the limit of 12 is passed. Both lists are cleared first, so the sorter can be resolved
     * again.
     */
    public boolean resolve() {
        order.clear();
        skipped.clear();

        State state = graph.getState(current);
        if (!Dimension.canMove(state, graph, current, mode, false, kind)) {
            // A recursive sorter treats an unmovable SKIP block in front as something it can push
            // aside rather than as a blocker.
            if (recursive && state.getReaction() == CurveFitter2.SKIP) {
                skipped.add(current);
                return true;
            }
            return false;
        }
        if (!addLine(current, mode)) {
            return false;
        }
        // The loop reads size on each pass, so entries appended by addBranches during the scan are
        // visited too.
        for (int index = 0; index < order.size(); index++) {
            Vector3 pos = order.get(index);
            if (isLinked(graph.getState(pos).getBlock()) && !addBranches(pos)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isLinked(Block block) {
        return block == Flag.STICKY_FIRST || block == Flag.STICKY_SECOND;
    }

    /**
     * Two blocks hold only when at least one of them is a linked block. A mixed pair of the two
     * linked kinds is the only pair with a linked block that does not hold.
     */
    private static boolean canLink(Block first, Block second) {
        // the two linking blocks never hold on to each other
        if (first == Flag.STICKY_SECOND && second == Flag.STICKY_FIRST) {
            return false;
        }
        if (first == Flag.STICKY_FIRST && second == Flag.STICKY_SECOND) {
            return false;
        }
        return isLinked(first) || isLinked(second);
    }

    private boolean addLine(Vector3 origin, Direction4 direction) {
        State state = graph.getState(origin);
        Block block = state.getBlock();
        // Empty, unmovable, root and already collected positions add nothing but still count as
        // success.
        if (state.isEmpty()) {
            return true;
        }
        if (!Dimension.canMove(state, graph, origin, mode, false, direction)) {
            return true;
        }
        if (origin.equals(root)) {
            return true;
        }
        if (order.contains(origin)) {
            return true;
        }
        // at most 12 positions may be collected
        int count = 1;
        if (count + order.size() > 12) {
            return false;
        }
        // walk backwards while linked blocks are attached
        while (isLinked(block)) {
            // Example: with a linked chain at origin, origin-1 and origin-2 against mode, count
            // reaches 3.
            Vector3 next = origin.offsetBy(mode.getOpposite(), count);
            Block previous = block;
            state = graph.getState(next);
            block = state.getBlock();
            if (state.isEmpty() || !canLink(previous, block)
                    || !Dimension.canMove(state, graph, next, mode, false, mode.getOpposite())
                    || next.equals(root)) {
                break;
            }
            count++;
            if (count + order.size() > 12) {
                return false;
            }
        }
        int added = 0;
        // The run is added from the farthest back position toward origin, so order keeps the
        // direction of movement.
        for (int back = count - 1; back >= 0; back--) {
            order.add(origin.offsetBy(mode.getOpposite(), back));
            added++;
        }
        // walk forwards until an already collected position is reached
        int step = 1;
        int index;
        // Blocks ahead get pushed too. The walk stops at an empty space (success), an unmovable
        // block or root (failure), a SKIP block (recorded, success), or an entry already in order.
        while (true) {
            Vector3 next = origin.offsetBy(mode, step);
            index = order.indexOf(next);
            if (index > -1) {
                break;
            }
            state = graph.getState(next);
            if (state.isEmpty()) {
                return true;
            }
            if (!Dimension.canMove(state, graph, next, mode, true, mode) || next.equals(root)) {
                return false;
            }
            if (state.getReaction() == CurveFitter2.SKIP) {
                skipped.add(next);
                return true;
            }
            if (order.size() >= 12) {
                return false;
            }
            order.add(next);
            added++;
            step++;
        }
        // This is reached only when the forward walk met an existing entry at index. The new run
        // is moved in front of it, since it has to move before the blocks it pushes.
        reorder(added, index);
        // Every entry up to the end of the moved run is rescanned for sideways links, because
        // positions were shifted.
        for (int k = 0; k <= index + added; k++) {
            Vector3 pos = order.get(k);
            if (isLinked(graph.getState(pos).getBlock()) && !addBranches(pos)) {
                return false;
            }
        }
        return true;
    }

    // moves the last "added" entries so they follow directly after the first "index" entries
    private void reorder(int added, int index) {
        List<Vector3> head = Lists.newArrayList();
        List<Vector3> tail = Lists.newArrayList();
        List<Vector3> middle = Lists.newArrayList();
        head.addAll(order.subList(0, index));
        tail.addAll(order.subList(order.size() - added, order.size()));
        middle.addAll(order.subList(index, order.size() - added));
        order.clear();
        order.addAll(head);
        order.addAll(tail);
        order.addAll(middle);
    }

    private boolean addBranches(Vector3 pos) {
        State state = graph.getState(pos);
        for (Direction4 direction : Direction4.values()) {
            // Only directions crossing the movement axis are followed, since the straight walks
            // already cover the axis itself.
            if (direction.getAxis() != mode.getAxis()) {
                Vector3 neighbor = pos.offset(direction);
                if (canLink(graph.getState(neighbor).getBlock(), state.getBlock())
                        && !addLine(neighbor, direction)) {
                    return false;
                }
            }
        }
        return true;
    }

    public List<Vector3> getOrder() {
        return order;
    }

    public List<Vector3> getSkipped() {
        return skipped;
    }

    public void process(Timeline timeline, RenderTask task) {
        // A zero offset hands the sorter and timeline to the interpolator and skips the table
        // walk.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.attach(this, timeline);
            return;
        }
        int start = 0;
        int length = Timeline.getLength();
        double base = TableLookup.entries[0];
        Profiler.update();
        while (true) {
            double low = 0.0;
            double high;
            int end;
            if (SplineInterpolator.phase != Phase.FIRST) {
                // In the non-FIRST phases the window runs from start up to the last entry that is
                // still below base.
                low = base - SplineInterpolator.offset * 0.001;
                int steps = start;
                while (steps < length - 1 && TableLookup.entries[steps + 1] < base) {
                    steps++;
                }
                high = base;
                end = steps;
            } else {
                // In FIRST the window holds the floored offset in entries, and the max with 1
                // keeps at least one. When end falls past the table, low stays 0.0 and nothing is
                // applied.
                end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                high = TableLookup.entries[start];
                if (end < length) {
                    low = TableLookup.entries[end];
                }
            }
            boolean advance;
            if (end >= length) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.FIRST) {
                    // Under mode THIRD the low edge is used, under any mode other than FIRST the
                    // midpoint, and under FIRST the high edge stays.
                    if (SplineInterpolator.mode != Mode.THIRD) {
                        high = 0.5 * (low + high);
                    } else {
                        high = low;
                    }
                }
                advance = SplineInterpolator.phase == Phase.SECOND && TableLookup.entries[start] < base;
                if (SplineInterpolator.phase == Phase.FIRST || advance) {
                    SplineInterpolator.apply(timeline, high, start, end);
                } else {
                    SplineInterpolator.emit(Timeline.getCurrent(), high, 0.0);
                }
            }
            // The first phase, or an advancing second phase, moves start past the window;
            // otherwise start moves on by one entry. The loop ends once start passes the last
            // entry.
            int next = SplineInterpolator.phase == Phase.FIRST || advance ? end + 1 : start + 1;
            start = next;
            if (next > length - 1) {
                return;
            }
        }
    }
}
