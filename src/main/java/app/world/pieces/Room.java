/*
 * Room builds one fixed structure piece and writes its blocks in local coordinates that run 0 to
 * 12 across and -1 to 13 high. tryCreate computes oriented bounds and accepts them only if they
 * are valid and match no piece already in the list. tryPlace then overwrites cells in a set order,
 * each write clipped to the box it is given. carve walks the TableLookup.values table in index
 * ranges, steered by the static scale, phase and kind of SplineInterpolator.
 */
package app.world.pieces;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app3.search2.Kind4;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import flags.Flags;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.SegmentKind;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

public class Room extends Region3 {
    private static String[] strings;

    /**
     * Calls applyMode with the facing, then keeps box as this piece's bounds; type goes to the
     * superclass along with the ROOM kind.
     */
    public Room(int type, Random random, BlockSetter box, Direction facing) {
        super(Kind4.ROOM, type);
        applyMode(facing);
        this.bounds = box;
    }

    /**
     * Builds the piece from a Config through the superclass with the ROOM kind; brush is not read
     * here.
     */
    public Room(Brush brush, Config config) {
        super(Kind4.ROOM, config);
    }

    @Override
    public void populate(AbstractSession start, List<AbstractSession> list, Random random) {
        // The cast throws ClassCastException when start is not an ItemSearcher; the values 5, 3
        // and true go to populateRooms as they stand.
        populateRooms((ItemSearcher) start, list, random, 5, 3, true);
    }

    /**
     * Returns null, and creates nothing, when the box fails isValid or findByBounds finds a piece
     * in list for it; list itself is not changed here.
     */
    public static Room tryCreate(List<AbstractSession> list, Random random, int x, int y, int z, Direction facing, int type) {
        BlockSetter box = BlockSetter.createBounds(x, y, z, -5, -3, 0, 13, 14, 13, facing);
        if (!isValid(box) || AbstractSession.findByBounds(list, box) != null) {
            return null;
        }
        return new Room(type, random, box, facing);
    }

    @Override
    public boolean tryPlace(TimedSource source, BlockBounds blockBounds, HeightRange heights, Random random, BlockSetter box, Point2 point, Vector3 origin) {
        // Each carveRegion call takes a min corner and a max corner, and later writes overwrite
        // earlier ones: the slab at y 3 to 4 becomes stone, y 5 to 13 is cleared to air, then
        // walls and pillars are put back.
        carveRegion(source, box, 0, 3, 0, 12, 4, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 0, 5, 0, 12, 13, 12, Flag.AIR.getState(), Flag.AIR.getState(), false);
        carveRegion(source, box, 0, 5, 0, 1, 12, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 11, 5, 0, 12, 12, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // Pillars at x 2 to 4 and 8 to 10 on the z 11 to 12 side; the gap x 5 to 7 is filled only
        // from y 9, which leaves an opening from y 5 to 8.
        carveRegion(source, box, 2, 5, 11, 4, 12, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 8, 5, 11, 10, 12, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 5, 9, 11, 7, 12, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // The same pillars and opening on the z 0 to 1 side.
        carveRegion(source, box, 2, 5, 0, 4, 12, 1, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 8, 5, 0, 10, 12, 1, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 5, 9, 0, 7, 12, 1, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // Roof slab at y 11 to 12 over x 2 to 10 and z 2 to 10, inside the outer walls.
        carveRegion(source, box, 2, 11, 2, 10, 12, 10, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // Fences across the z 0 opening at y 8.
        carveRegion(source, box, 5, 8, 0, 7, 8, 0, Flag.FENCE.getState(), Flag.FENCE.getState(), false);
        // fenceX links east and west so it joins along x; fenceZ links north and south so it joins
        // along z.
        BlockState fenceX = ((BlockState) Flag.FENCE.getState().withProperty(Flags.EAST, true)).withProperty(Flags.WEST, true);
        BlockState fenceZ = ((BlockState) Flag.FENCE.getState().withProperty(Flags.NORTH, true)).withProperty(Flags.SOUTH, true);
        // Railing around the top edge, with solid posts on every odd position
        for (int i = 1; i <= 11; i += 2) {
            carveRegion(source, box, i, 10, 0, i, 11, 0, fenceX, fenceX, false);
            carveRegion(source, box, i, 10, 12, i, 11, 12, fenceX, fenceX, false);
            carveRegion(source, box, 0, 10, i, 0, 11, i, fenceZ, fenceZ, false);
            carveRegion(source, box, 12, 10, i, 12, 11, i, fenceZ, fenceZ, false);
            visitCell(source, Flag.STONE.getState(), i, 13, 0, box);
            visitCell(source, Flag.STONE.getState(), i, 13, 12, box);
            visitCell(source, Flag.STONE.getState(), 0, 13, i, box);
            visitCell(source, Flag.STONE.getState(), 12, 13, i, box);
            // i runs 1, 3, ..., 11, so y 13 gets stone at odd places and fences at 2 to 10; i + 1
            // = 12 is skipped because the four corners are set separately below.
            if (i != 11) {
                visitCell(source, fenceX, i + 1, 13, 0, box);
                visitCell(source, fenceX, i + 1, 13, 12, box);
                visitCell(source, fenceZ, 0, 13, i + 1, box);
                visitCell(source, fenceZ, 12, 13, i + 1, box);
            }
        }
        // Each corner fence at y 13 links to the two edges that meet there.
        visitCell(source, ((BlockState) Flag.FENCE.getState().withProperty(Flags.NORTH, true)).withProperty(Flags.WEST, true), 0, 13, 0, box);
        visitCell(source, ((BlockState) Flag.FENCE.getState().withProperty(Flags.SOUTH, true)).withProperty(Flags.WEST, true), 0, 13, 12, box);
        visitCell(source, ((BlockState) Flag.FENCE.getState().withProperty(Flags.SOUTH, true)).withProperty(Flags.EAST, true), 12, 13, 12, box);
        visitCell(source, ((BlockState) Flag.FENCE.getState().withProperty(Flags.NORTH, true)).withProperty(Flags.EAST, true), 12, 13, 0, box);
        // For z = 3, 5, 7, 9 this puts fences into the x 1 and x 11 wall columns at y 7 to 8,
        // linked north-south and toward the room's inside.
        for (int z = 3; z <= 9; z += 2) {
            carveRegion(source, box, 1, 7, z, 1, 8, z, fenceZ.withProperty(Flags.EAST, true), fenceZ.withProperty(Flags.EAST, true), false);
            carveRegion(source, box, 11, 7, z, 11, 8, z, fenceZ.withProperty(Flags.WEST, true), fenceZ.withProperty(Flags.WEST, true), false);
        }
        // Two strips at y 2 form a cross over the full width and depth.
        carveRegion(source, box, 4, 2, 0, 8, 2, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 0, 2, 4, 12, 2, 8, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // Four arms at y 0 to 1 reach out to the edges; the centre x 4 to 8, z 4 to 8 is not
        // filled by these calls.
        carveRegion(source, box, 4, 0, 0, 8, 1, 3, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 4, 0, 9, 8, 1, 12, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 0, 0, 4, 3, 1, 8, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 9, 0, 4, 12, 1, 8, Flag.STONE.getState(), Flag.STONE.getState(), false);
        // 12 - z mirrors z 0 to 2 onto 12 to 10, so each settleColumn call starts at y -1 under
        // the outer ends of the z-facing arms.
        for (int x = 4; x <= 8; x++) {
            for (int z = 0; z <= 2; z++) {
                settleColumn(source, Flag.STONE.getState(), x, -1, z, box);
                settleColumn(source, Flag.STONE.getState(), x, -1, 12 - z, box);
            }
        }
        // The same for the x-facing arms, with x 0 to 2 mirrored onto 12 to 10.
        for (int x = 0; x <= 2; x++) {
            for (int z = 4; z <= 8; z++) {
                settleColumn(source, Flag.STONE.getState(), x, -1, z, box);
                settleColumn(source, Flag.STONE.getState(), 12 - x, -1, z, box);
            }
        }
        // A stone platform at y 5, then a shaft at x 6, z 6 cleared from y 1 to 4, with stone at
        // its bottom and water replacing the platform centre.
        carveRegion(source, box, 5, 5, 5, 7, 5, 7, Flag.STONE.getState(), Flag.STONE.getState(), false);
        carveRegion(source, box, 6, 1, 6, 6, 4, 6, Flag.AIR.getState(), Flag.AIR.getState(), false);
        visitCell(source, Flag.STONE.getState(), 6, 0, 6, box);
        visitCell(source, Flag.WATER.getState(), 6, 5, 6, box);
        // Converts local (6, 5, 6) to world coordinates; the write happens only when that point
        // lies inside box.
        Vector3 pos = new Vector3(offsetX(6, 6), shiftByOrigin(5), offsetDiagonal(6, 6));
        if (box.contains(pos)) {
            source.getSprites().setBlock(pos, SegmentKind.DEFAULT, 0);
        }
        // Always reports success.
        return true;
    }

    @Override
    public void carve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole room to a single create call instead of the loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first stays fixed for the whole loop.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Outside the NONE phase low sits just under first, e.g. first 10 and scale 500
                // give 9.5.
                low = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Advance over the entries that still lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In the NONE phase a window of floor(scale) entries, at least 1, is taken: scale
                // 3.7 at start 0 gives end 2, value values[0] and low values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean joined = false;
            // When end reaches count, no create call is made for this window.
            if (end < count) {
                // OCEAN_FLOOR takes low; any other non-DEFAULT kind takes the mean, e.g. low 4 and
                // value 8 give 6; DEFAULT keeps value.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // joined can be true only in the PARTIAL phase, and only when the entry at start
                // is below first.
                joined = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || joined) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.getTarget(), value, 0.0);
                }
            }
            // Move on to the next range when the current one was consumed; otherwise start moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.NONE || joined) {
                // Outside the NONE phase, start advances on a joined range; otherwise start moves
                // on by one entry.
                start = end + 1;
            } else {
                start++;
            }
            // In the NONE phase an end at or past count sets start past count - 1, so the loop
            // ends here.
            if (start > count - 1) {
                return;
            }
        }
    }
}
