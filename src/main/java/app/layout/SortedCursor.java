/*
 * Ties a block state to one neighbour and decides from that neighbour whether the state can stay;
 * separately, fit splits table values into segments for a render task. A node's mode under KEY
 * picks the neighbour: THIRD means up, SECOND means down, and any other mode uses the direction
 * stored under FALLBACK_KEY. findNode builds candidate nodes in that encoding, and test and sample
 * read it back through directionOf. fit walks TableLookup.values, reading its settings from shared
 * static fields on SplineInterpolator.
 */
package app.layout;

import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.CurveSampler8;
import app.text.layout.Vector3;
import app.curve3.TableLookup;
import app6.Flag;
import app.curve18.Direction;
import app.curve4.Key;
import lib.base.core.Profiler;
import lib.base.core.numeric.MathUtil;
import lib.base.core.options.Anchor;
import lib.base.core.options.Phase;
import app.curve10.SplineInterpolator;
import app7.PathNavigator;
import properties.BlockProperties;
import app.render3.Axis;
import app.curve12.BlockStateProperties;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import world.WorldGenLevel2;
import app.curve16.SampleMode;

import javax.annotation.Nullable;

public class SortedCursor extends CurveSampler8
{
    private static String[] names;

    public static final Key<SampleMode> KEY;

    static
    {
        KEY = BlockStateProperties.ANY;
    }

    public SortedCursor(BlockProperties properties) {
        super(properties);
    }

    @Override
    public boolean test(final BlockState node, final PathGraph graph, final Vector3 blockPos) {
        // The node's neighbour direction goes through facing() before canStep, which steps from
        // blockPos along whatever direction it receives.
        return canStep(graph, blockPos, directionOf(node).facing());
    }

    public static boolean canStep(final PathGraph graph, final Vector3 blockPos, final Direction dir) {
        final Vector3 neighbor = blockPos.step(dir);
        // The neighbour's own edge decides, walking from the neighbour along dir.facing().
        return graph.edgeOf(neighbor).walk(graph, neighbor, dir.facing());
    }

    @Override
    @Nullable
    public BlockState findNode(final PathNavigator blockSearchInfo) {
        // Directions are tried in the order getNodes returns them, and the first candidate that
        // matches the owner and source wins; null means none matched.
        for (final Direction dir : blockSearchInfo.getNodes()) {
            BlockState node;
            if (dir.getSide() != Axis.Y) {
                node = ((BlockState)builder().with(SortedCursor.KEY, SampleMode.FIRST)).with(SortedCursor.FALLBACK_KEY, dir.facing());
            }
            else {
                // Vertical candidates are swapped: looking DOWN stores THIRD, which directionOf
                // reads as UP, and UP stores SECOND, read as DOWN; FALLBACK_KEY takes
                // resolveNext() here rather than the direction.
                node = ((BlockState)builder().with(SortedCursor.KEY, (dir == Direction.DOWN) ? SampleMode.THIRD : SampleMode.SECOND)).with(SortedCursor.FALLBACK_KEY, blockSearchInfo.resolveNext());
            }
            if (node.matches(blockSearchInfo.getOwner(), blockSearchInfo.readSource())) {
                return node;
            }
        }
        return null;
    }

    @Override
    public BlockState sample(final BlockState from, final Direction dir, final BlockState to, final WorldGenLevel2 levelReader, final Vector3 pos, final Vector3 neighborPos) {
        // The node becomes Flag.Cache.builder() only when dir equals directionOf(from).facing()
        // and the node no longer matches at pos; every other case defers to the parent.
        return (directionOf(from).facing() != dir || from.matches(levelReader, pos)) ? super.sample(from, dir, to, levelReader, pos, neighborPos) : Flag.Cache.builder();
    }

    public static Direction directionOf(final BlockState node) {
        final SampleMode sampleMode = (SampleMode)node.get(SortedCursor.KEY);
        switch (sampleMode) {
            case THIRD: {
                return Direction.UP;
            }
            case SECOND: {
                return Direction.DOWN;
            }
            default: {
                return node.get(SortedCursor.FALLBACK_KEY);
            }
        }
    }

    @Override
    public void fit(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A scale of exactly zero hands the whole task to SplineInterpolator.create instead of the
        // table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
        }

        else {
            // start is the first table entry of the current segment; the do-while runs at least
            // once and stops after start passes limit - 1.
            int start = 0;
            final int limit = RenderTask.getBufferLimit();
            final double first = TableLookup.values[0];
            Profiler.mark();
            do {
                double low = 0.0;
                double value;
                int end;
                // Outside NONE, a segment runs from start over the following entries that lie
                // below first; for values 5,3,2,7 and start 0 it ends at index 2, and low sits
                // scale/1000 under first.
                if (SplineInterpolator.mode != Phase.NONE) {
                    low = first - SplineInterpolator.scale * 0.001;
                    end = start;
                    while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                        ++end;
                    }
                    value = first;
                }
                else {
                    // In NONE a segment has a fixed width of toInt(scale) entries, clamped to at
                    // least one; scale 3.0 from start 0 gives end 2 and low values[2].
                    end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                    value = TableLookup.values[start];
                    if (end < limit) {
                        low = TableLookup.values[end];
                    }
                }
                // set when the segment is emitted outside of NONE mode; also decides whether the start moves on
                boolean advance = false;
                // A NONE segment that would run past limit is neither emitted nor reported.
                if (end < limit) {
                    if (SplineInterpolator.anchor != Anchor.START) {
                        if (SplineInterpolator.anchor != Anchor.END) {
                            // With neither anchor the value is the midpoint, so first 5 with scale
                            // 1 gives low 4.999 and value 4.9995.
                            value = 0.5 * (low + value);
                        }
                        else {
                            value = low;
                        }
                    }
                    // Outside NONE, only PARTIAL can emit, and only when the start entry is below
                    // first; at start 0 this is false because first is values[0], so index 0 is
                    // reported.
                    advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                    if (SplineInterpolator.mode == Phase.NONE || advance) {
                        SplineInterpolator.emit(renderTask, value, start, end);
                    }
                    else {
                        SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    }
                }
                // Outside NONE, start moves after an emitted segment; otherwise start moves on by
                // one entry.
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    // After an emit the walk skips the covered entries; with values 5,3,2,7 in
                    // PARTIAL, start 1 emits 1..2 and jumps to 3.
                    start = end + 1;
                }
                else {
                    ++start;
                }
            } while (start <= limit - 1);
        }
    }

    /** Whether the block beside pos in the given direction is solid, so something at pos can hang from it. */
    public static boolean canAttach(PathGraph reader, Vector3 pos, Direction direction) {
        BlockState neighbour = reader.getBlockState(pos.offset(direction));
        // A null state counts as nothing to hang from.
        return neighbour != null && neighbour.isSolid();
    }
}
