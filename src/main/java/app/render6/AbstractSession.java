package app.render6;

import app.curve.HeightRange;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve2.Placement;
import app.curve5.CurveFitter2;
import app.curve8.ItemSearcher;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render5.Vec3;
import app.search2.SearchConfig;
import app.search3.BlockKind;
import app.search5.Config;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app4.Partition;
import core.config.search.slices.SliceSource;
import app.search.sorted.BlockState;
import java.util.List;
import java.util.Random;

public abstract class AbstractSession extends ItemSearcher implements Cell {
    public Object AIR;

    public BlockState EAST;

    public float IRON;

    public BlockState NORTH;

    public BlockState SOUTH;

    public BlockState WEST;

    public BlockSetter bounds;

    /** The box the piece fills (set by the subclass constructors) and the way it was turned. */
    public BlockSetter config;

    public app.curve4.Direction random;

    public app.curve14.Context context;

    public Object defaultFill;

    public Object facing;

    public Object region;

    public Object rng;

    public AbstractSession() {
    }

    public AbstractSession(SearchConfig searchConfig, int i) {
    }

    public AbstractSession(SearchConfig searchConfig, Config config) {
    }

    public void applyMode(Direction direction) {
    }

    public void carveCorridor(TimedSource timedSource, Random random, BlockSetter blockSetter, Object object, int i, int i2, int i3) {
    }

    public void carveRegion(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
    }

    public void fillBox(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, BlockState blockState, BlockState blockState2, boolean flag) {
    }

    public void fillDownwards(TimedSource timedSource, BlockState blockState, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public void fillRegion(SliceSource sliceSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, app.search.sorted.BlockState blockState, app.search.sorted.BlockState blockState2, boolean flag) {
    }

    public static AbstractSession findByBounds(List<AbstractSession> list, Object blockSetter) {
        return blockSetter instanceof BlockSetter ? findByBounds(list, (BlockSetter) blockSetter) : null;
    }

    /** The first session whose bounds overlap the given box, or null when none does. */
    public static AbstractSession findByBounds(List<AbstractSession> list, BlockSetter blockSetter) {
        for (AbstractSession session : list) {
            if (session.bounds instanceof BlockSetter) {
                BlockSetter box = session.bounds;
                if (box.intersects(blockSetter)) {
                    return session;
                }
            }
        }
        return null;
    }

    public BlockSetter getBounds() {
        return this.bounds;
    }

    public Direction getStore() {
        return null;
    }

    /** How many pieces lie between this piece and the start. */
    public int depth;

    public int getZOrder() {
        return this.depth;
    }

    /**
     * Hands the loot table, seeded from random, to the container at the cursor when the box holds the
     * cursor; a non-null state is placed there first. False when the cursor lies outside the box.
     */
    public boolean generate(TimedSource level, BlockSetter box, Random random, app.curve12.BlockCursor cursor, app.curve22.Input lootTable, BlockState state) {
        if (!box.contains(cursor)) {
            return false;
        }
        if (state != null) {
            level.setState(cursor, state, 2);
        }
        app.curve20.LootContainer.fillWithLoot(level, random, cursor, lootTable);
        return true;
    }

    public void growTree(ItemSearcher itemSearcher, List<AbstractSession> list, Random random, int i, int i2, boolean flag) {
    }

    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
    }

    public void insertSorted(Partition.RenderTask center, CurveFitter2 offset) {
    }

    /** A box can be used when there is one and it stands above height 10. */
    public static boolean isBlocked(BlockSetter blockSetter) {
        return isValid(blockSetter);
    }

    public boolean isDynamicShape() {
        return false;
    }

    public boolean isKind(BlockKind blockKind) {
        return false;
    }

    public boolean isOf(BlockKind blockKind) {
        return false;
    }

    /** A box can be used when there is one and it stands above height 10. */
    public static boolean isValid(BlockSetter blockSetter) {
        return blockSetter != null && blockSetter.minY > 10;
    }

    /** A box can be used when there is one and it stands above height 10. */
    public static boolean isValidBox(BlockSetter blockSetter) {
        return isValid(blockSetter);
    }

    /** A box can be used when there is one. */
    public static boolean isWithinLimit(BlockSetter blockSetter) {
        return blockSetter != null;
    }

    /**
     * The box of the given offset and size at (x, y, z), turned to the direction; null where it
     * leaves the limit or overlaps a piece in the list. Where a new piece may go.
     */
    public static BlockSetter freeBox(List<AbstractSession> list, int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, Direction direction) {
        BlockSetter box = BlockSetter.of(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
        return !isWithinLimit(box) || findByBounds(list, box) != null ? null : box;
    }

    public void placeRow(ItemSearcher itemSearcher, List<AbstractSession> list, Random random, int i, int i2, boolean flag) {
    }

    public void renderScene(TimedSource timedSource, Random random, BlockSetter blockSetter, Object object, int i, int i2, int i3) {
    }

    public void reset(int i, int i2, int i3) {
    }

    /** The state at the position, or air where the position lies outside the box. */
    public app.search.sorted.BlockState resolveStart(SegmentSolver segmentSolver, int i, int i2, int i3, BlockSetter blockSetter) {
        Vector3 pos = new Vector3(i, i2, i3);
        return blockSetter.contains(pos) ? segmentSolver.getBlockState(pos) : app.search.sorted.BlockState.AIR;
    }

    /** Fills the box from (i, i2, i3) to (i4, i5, i6) with blocks the picker chooses; flag leaves air cells alone. */
    public void scatterFeatures(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, boolean flag, Random random, app.curve19.WorldDecorator picker) {
    }

    public void settleColumn(TimedSource timedSource, Object object, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public void settleColumn(TimedSource timedSource, app.search.sorted.BlockState blockState, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public void settleColumn(SliceSource sliceSource, app.search.sorted.BlockState blockState, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public void shuffleChildren(Cell cell, List<Cell> list, Random random) {
    }

    public boolean tryPlace(TimedSource level, BlockBounds sizeFamily, HeightRange range, Random random, BlockSetter setting, Point2 rotation, Vector3 offset) {
        return false;
    }

    public boolean tryPlace(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, app.search.sorted.BlockState blockState, app.search.sorted.BlockState blockState2, boolean flag) {
        return false;
    }

    public boolean tryPlace(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
        return false;
    }

    public void visitCell(TimedSource timedSource, app.search.sorted.BlockState blockState, int i, int i2, int i3, BlockSetter blockSetter) {
    }

    public void writeFields(Config config) {
    }
}
