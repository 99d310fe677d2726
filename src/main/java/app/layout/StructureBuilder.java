/*
 * Places one piece of a layout: a plus-shaped structure whose two arms cross at the middle of a 19
 * by 19 footprint. It also walks a lookup table to carve a path. tryCreate builds an oriented box
 * around a start point and returns a piece only when the box is valid and no existing piece holds
 * it. The constructors apply the direction before setting the bounds. generate writes the shape as
 * a fixed series of fillRegion calls in local coordinates, then calls settleColumn at y -1 under
 * the outer rows of each arm. shuffleChildren casts the root to ItemSearcher and scatters children
 * by rows, then columns, then diagonals.
 */
package app.layout;

import runtime.base.core.Profiler;
import runtime.base.core.math.MathUtil;
import runtime.base.core.state.Mode;
import runtime.base.core.state.Phase;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;
import app.search5.Config;
import app.render.curve.BlockBounds;
import core.config.search.slices.SliceSource;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app6.Flag;
import app.render3.Axis;
import app.curve13.Point2;
import app.curve15.Brush;
import app.curve15.Constraints;
import render.path.Path6;
import app.text.layout.Vector3;
import app.curve8.ItemSearcher;
import app.render6.AbstractSession;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app3.BlockSetter;
import app.search2.SearchConfig;

public class StructureBuilder extends Placement {
    private static String[] tokens;

    public StructureBuilder(int level, BlockSetter box, Direction direction) {
        super(SearchConfig.DEFAULT, level);
        this.applyMode(direction);
        this.bounds = box;
    }

    public StructureBuilder(Random random, int x, int z) {
        super(SearchConfig.DEFAULT, 0);
        this.applyMode(Constraints.DIRECTIONS.pick(random));
        if (this.getStore().getAxis() != Axis.Z) {
            // The corner offsets are 18 on x and z and 9 on y, which is one less than the sizes
            // 19, 10 and 19 that tryCreate uses.
            this.bounds = new BlockSetter(x, 64, z, x + 18, 73, z + 18);
        } else {
            this.bounds = new BlockSetter(x, 64, z, x + 18, 73, z + 18);
        }
    }

    public StructureBuilder(SearchConfig config, Config settings) {
        super(config, settings);
    }

    /**
     * The brush is not passed on; only the config reaches the other constructor.
     */
    public StructureBuilder(Brush brush, Config config) {
        this(SearchConfig.DEFAULT, config);
    }

    @Override
    public void shuffleChildren(AbstractSession root, List<AbstractSession> children, Random random) {
        // The root must be an ItemSearcher, or the cast throws ClassCastException before any child
        // is scattered.
        this.scatterRows((ItemSearcher) root, children, random, 8, 3, false);
        this.scatterColumns((ItemSearcher) root, children, random, 3, 8, false);
        this.scatterDiagonals((ItemSearcher) root, children, random, 3, 8, false);
    }

    /** Another name for tryCreate. */
    public static StructureBuilder create(List<AbstractSession> pieces, int x, int y, int z, Direction direction, int level) {
        // Returns null in exactly the cases where tryCreate does.
        return tryCreate(pieces, x, y, z, direction, level);
    }

    public static StructureBuilder tryCreate(List<AbstractSession> pieces, int x, int y, int z, Direction direction, int level) {
        // Offsets -8, -3 and 0 place the box's corner relative to the given point along the given
        // direction, with sizes 19, 10 and 19.
        BlockSetter bounds = BlockSetter.create(x, y, z, -8, -3, 0, 19, 10, 19, direction);
        // Null means the box failed the validity check or overlaps a piece already in the list.
        if (!isValid(bounds) || AbstractSession.findByBounds(pieces, bounds) != null) {
            return null;
        } else {
            return new StructureBuilder(level, bounds, direction);
        }
    }

    @Override
    public boolean generate(SliceSource slice, BlockBounds area, HeightRange range, Random random, BlockSetter box, Point2 point, Vector3 offset) {
        // Layers 3 and 4 get the plus shape: x 7..11 across all z and z 7..11 across all x, so the
        // arms overlap in a 5 by 5 centre.
        fillRegion(slice, box, 7, 3, 0, 11, 4, 18, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 0, 3, 7, 18, 4, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        // SECONDARY fills layers 5..7 of a three-wide core, x 8..10 and z 8..10, one block inside
        // the rails placed next.
        fillRegion(slice, box, 8, 5, 0, 10, 7, 18, Flag.SECONDARY.get(), Flag.SECONDARY.get(), false);
        fillRegion(slice, box, 0, 5, 8, 18, 7, 10, Flag.SECONDARY.get(), Flag.SECONDARY.get(), false);
        // Single-layer rails at y 5 run along both sides of each arm; each one stops at 7 or
        // starts at 11, so the rails break where the arms cross.
        fillRegion(slice, box, 7, 5, 0, 7, 5, 7, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 7, 5, 11, 7, 5, 18, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 11, 5, 0, 11, 5, 7, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 11, 5, 11, 11, 5, 18, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 0, 5, 7, 7, 5, 7, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 11, 5, 7, 18, 5, 7, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 0, 5, 11, 7, 5, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 11, 5, 11, 18, 5, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        // Under each end of the z arm, y 2 spans z 0..5 and 13..18, while y 0..1 spans only z 0..3
        // and 15..18, so each lower layer reaches less far toward the centre.
        fillRegion(slice, box, 7, 2, 0, 11, 2, 5, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 7, 2, 13, 11, 2, 18, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 7, 0, 0, 11, 1, 3, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 7, 0, 15, 11, 1, 18, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);

        // For the three outer rows at each end, z and its mirror 18 - z, settleColumn starts at y
        // -1, just under the lowest filled layer.
        for (int x = 7; x <= 11; x++) {
            for (int z = 0; z <= 2; z++) {
                settleColumn(slice, Flag.DEFAULT.get(), x, -1, z, box);
                settleColumn(slice, Flag.DEFAULT.get(), x, -1, 18 - z, box);
            }
        }

        // The same stepped supports are mirrored onto the x arm.
        fillRegion(slice, box, 0, 2, 7, 5, 2, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 13, 2, 7, 18, 2, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 0, 0, 7, 3, 1, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);
        fillRegion(slice, box, 15, 0, 7, 18, 1, 11, Flag.DEFAULT.get(), Flag.DEFAULT.get(), false);

        for (int x = 0; x <= 2; x++) {
            for (int z = 7; z <= 11; z++) {
                settleColumn(slice, Flag.DEFAULT.get(), x, -1, z, box);
                settleColumn(slice, Flag.DEFAULT.get(), 18 - x, -1, z, box);
            }
        }

        // Always reports success, because no fill result is checked.
        return true;
    }

    @Override
    public void carve(Path6 path, CurveFitter2 fitter) {
        // A zero scale hands the whole path to SplineInterpolator.create in one call instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, path);
            return;
        }

        // index starts the current run of table entries; every pass compares against first, the
        // table's entry 0.
        int index = 0;
        int count = Path6.count();
        double first = TableLookup.values[0];
        Profiler.mark();
        // Each pass handles the run from index to last; the loop ends only when index passes
        // count - 1.
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            int last;
            // With a phase set, previous sits below first by scale thousandths: first 10 and scale
            // 2 give 9.998.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = index;
                // advance over the table entries that lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Without a phase, the run has a fixed length of floor(scale), at least one entry;
                // scale 2.7 from index 0 gives end 1, so the run is 0..1 and previous becomes
                // values[1].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                last = end;
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean reached;
            // A run that would reach past the table applies nothing, but the index still advances
            // below.
            if (last >= count) {
                reached = false;
            } else {
                // Blend STEP takes previous, and any other blend except NONE takes the midpoint,
                // so values 4 and 6 give 5.
                if (SplineInterpolator.blend != Mode.NONE) {
                    if (SplineInterpolator.blend != Mode.STEP) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // reached holds only in SEGMENT mode when the run's first entry is below first;
                // otherwise, with a phase set, only the target gets the value, at offset 0.
                reached = SplineInterpolator.mode == Phase.SEGMENT && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || reached) {
                    SplineInterpolator.interpolate(path, value, index, last);
                } else {
                    SplineInterpolator.applyAt(Path6.getTarget(), value, 0.0);
                }
            }

            // the index moves past the range when no phase is set or the segment was reached;
            // otherwise index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || reached) {
                index = last + 1;
            } else {
                index++;
            }
            if (index > count - 1) {
                return;
            }
        }
    }

    /**
     * Unlike the Path6 overload, this one ignores scale, mode and blend.
     */
    public void carve(app.curve15.RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }
}
