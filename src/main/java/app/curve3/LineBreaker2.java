/*
 * Searches the node graph supplied by a ChunkCache for a route toward a set of target positions,
 * and separately walks a value table to hand ranges to SplineInterpolator. breakLines prepares the
 * cache, turns each position into a probe, runs a best-first search ordered by path cost plus a
 * distance estimate, then calls finish on the cache. The search reuses one node buffer and one
 * pool per instance, so calls on the same instance must not overlap. Each probe is offered every
 * node whose estimate is computed, and a result is rebuilt by following parent links back from the
 * node the probe returns as its nearest hit.
 */
package app.curve3;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import app.curve4.PageCollection;

import app.curve5.CurveFitter2;

import app.cache.loader.ChunkCache;

import app.curve10.SplineInterpolator;

import app.curve12.Board;

import app.text.layout.Vector3;
import app.text.layout.Pathfinder;
import app.curve15.RenderTask;

import app.curve20.ObjectPool;

import app.render5.SurfaceProbe;

import app.curve22.Mob;

public class LineBreaker2
{
    /**
     * Scratch buffer that lookupIndex refills for each expanded node, reused across expansions
     * instead of reallocated.
     */
    private final PageCollection[] nodes;
    private final int              width;
    private final ChunkCache       builder;
    /**
     * Open set of the search: nodes enter through add, leave through obtain, and update
     * re-prioritises a node that is already open.
     */
    private final ObjectPool       pool;

    public LineBreaker2(final ChunkCache builder, final int width) {
        super();
        this.nodes = new PageCollection[32];
        this.pool = new ObjectPool();
        this.builder = builder;
        this.width = width;
    }

    @Nullable
    public Pathfinder breakLines(final Board board, final Mob probe, final Set<Vector3> positions, final float maxLength, final int maxSteps, final float scaleFactor) {
        this.pool.reset();
        this.builder.prepare(board, probe);
        // Collectors.toMap throws IllegalStateException if two positions yield equal probes; the
        // map lets each reached probe be traced back to its original position.
        final Pathfinder pathfinder = this.computeBreaks(this.builder.getRoot(), positions.stream().collect(Collectors.toMap(pos -> this.builder.probe(pos.getX(), pos.getY(), pos.getZ()), Function.identity())), maxLength, maxSteps, scaleFactor);
        this.builder.finish();
        return pathfinder;
    }

    @Nullable
    private Pathfinder computeBreaks(final PageCollection root, final Map<SurfaceProbe, Vector3> startingTargets, final float maxLength, final int maxSteps, final float scaleFactor) {
        final Set<SurfaceProbe> targets = startingTargets.keySet();
        root.cost = 0.0f;
        root.score = (root.ratio = this.minRatio(root, targets));
        this.pool.reset();
        this.pool.add(root);
        ImmutableSet.of();
        int visited = 0;
        final Set<SurfaceProbe> reachedProbes = Sets.newHashSetWithExpectedSize(targets.size());
        // The cast truncates, e.g. width 100 and scaleFactor 1.5 give 150, while width 10 and
        // scaleFactor 0.25 give 2.
        final int maxVisited = (int)(this.width * scaleFactor);
        // Because visited is pre-incremented, at most maxVisited - 1 nodes are taken, so 150
        // allows 149 expansions and 1 or less allows none.
        while (!this.pool.isEmpty() && ++visited < maxVisited) {
            final PageCollection current = this.pool.obtain();
            current.closed = true;
            for (final SurfaceProbe probe : targets) {
                // Every probe within maxSteps of this node is recorded before the break below, so
                // one node can reach several targets.
                if (current.probeDistance(probe) <= maxSteps) {
                    probe.enable();
                    reachedProbes.add(probe);
                }
            }
            if (!reachedProbes.isEmpty()) {
                break;
            }
            // Written as a negated test, so a NaN distance still lets the node expand.
            if (!(current.distanceTo(root) >= maxLength)) {
                // lookupIndex fills the node buffer and returns how many entries are valid
                final int count = this.builder.lookupIndex(this.nodes, current);
                for (int index = 0; index < count; ++index) {
                    final PageCollection neighbor = this.nodes[index];
                    final float edge = current.distanceTo(neighbor);
                    neighbor.dist = current.dist + edge;
                    // Example: current cost 4, edge 1 and malus 2 give 7, which replaces an open
                    // neighbour's cost only if that cost is above 7.
                    final float total = current.cost + edge + neighbor.malus;
                    if (neighbor.dist < maxLength && (!neighbor.isOpen() || total < neighbor.cost)) {
                        neighbor.parent = current;
                        neighbor.cost = total;
                        // Neighbour estimates are scaled by 1.5 while the root's is not, which
                        // pushes the search toward nodes near a target.
                        neighbor.ratio = this.minRatio(neighbor, targets) * 1.5f;
                        if (!neighbor.isOpen()) {
                            neighbor.score = neighbor.cost + neighbor.ratio;
                            this.pool.add(neighbor);
                        }
                        else {
                            this.pool.update(neighbor, neighbor.cost + neighbor.ratio);
                        }
                    }
                }
            }
        }
        final Optional<Pathfinder> route;
        if (!reachedProbes.isEmpty()) {
            // Among reached probes, the path with the fewest steps wins.
            route = reachedProbes.stream().map(p -> this.buildResult(p.getNearestHit(), startingTargets.get(p), true)).min(Comparator.comparingInt(Pathfinder::getSteps));
        }
        else {
            // nothing reached: fall back to the closest partial result
            route = targets.stream().map(p -> this.buildResult(p.getNearestHit(), startingTargets.get(p), false)).min(Comparator.comparingDouble(Pathfinder::getWeight).thenComparingInt(Pathfinder::getSteps));
        }
        // With no targets, both streams are empty and null is returned.
        return route.isPresent() ? route.get() : null;
    }
    
    /**
     * Returns the smallest distance from the node to any probe, or Float.MAX_VALUE for no probes,
     * and offers the node to each probe as a possible nearest hit.
     */
    private float minRatio(final PageCollection start, final Set<SurfaceProbe> probes) {
        float min = Float.MAX_VALUE;
        for (final SurfaceProbe probe : probes) {
            final float dist = start.distanceTo(probe);
            probe.offerHit(dist, start);
            min = Math.min(dist, min);
        }
        return min;
    }
    
    private Pathfinder buildResult(final PageCollection lastNode, final Vector3 end, final boolean complete) {
        final List<PageCollection> path = Lists.newArrayList();
        PageCollection current = lastNode;
        path.add(0, lastNode);
        // Inserting at the front keeps the list ordered from the node with no parent down to
        // lastNode.
        while (current.parent != null) {
            path.add(0, current = current.parent);
        }
        return new Pathfinder(path, end, complete);
    }
    
    public void applyLayout(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step hands the whole task to the interpolator at once.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // In non-indexed modes every entry is compared against this first table value.
        final double origin = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // Example: step 5 gives origin - 0.005.
                next = origin - SplineInterpolator.step * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < origin) {
                    ++end;
                }
                value = origin;
            }
            else {
                // The range covers MathUtil.floor(step) entries, at least one; step 3.7 from start
                // 0 gives end 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // When the range runs past the table, next stays 0.0 and nothing is applied below.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < limit) {
                // NEXT takes the range's end value; any other mode but NONE averages, so value 2
                // and next 4 give 3.
                if (SplineInterpolator.blendMode != Mode.NONE) {
                    if (SplineInterpolator.blendMode == Mode.NEXT) {
                        value = next;
                    }
                    else {
                        value = 0.5 * (next + value);
                    }
                }
                // In TIMED mode a range is applied only while the start entry lies below origin.
                matched = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < origin;
                if (SplineInterpolator.mode == Phase.INDEXED || matched) {
                    SplineInterpolator.apply(task, value, start, end);
                }
                else {
                    // Any other case sends a single value to the current task with a 0.0 argument
                    // instead of a range.
                    SplineInterpolator.apply(RenderTask.current(), value, 0.0);
                }
            }
            // an applied range moves the start forward; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.INDEXED || matched) {
                start = end + 1;
            }
            else {
                ++start;
            }
            // Every pass moves start forward, so the loop ends once it passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
