package app.world.pieces;

import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.curve8.ItemSearcher;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render6.AbstractSession;
import app.search5.Config;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app3.search2.Kind4;
import app.search.sorted.BlockState;
import java.util.List;
import java.util.Random;

public class Region3 {
    public BlockSetter bounds;
    private Direction orientation;
    private Kind4 kind4;
    private Config config;
    private int value;

    public Region3() {
    }

    public Region3(Kind4 kind4, Config config) {
        this.kind4 = kind4;
        this.config = config;
    }

    public Region3(Kind4 kind4, int value) {
        this.kind4 = kind4;
        this.value = value;
    }

    public void applyMode(Direction direction) { this.orientation = direction; }

    /** World x of the piece's local (x, z). */
    public int offsetX(int x, int z) {
        int minX = this.bounds != null ? this.bounds.minX : 0;
        return this.orientation == Direction.WEST || this.orientation == Direction.EAST ? minX + z : minX + x;
    }

    /** World y of the piece's local y. */
    public int shiftByOrigin(int y) { return y; }

    /** World z of the piece's local (x, z). */
    public int offsetDiagonal(int x, int z) {
        int minZ = this.bounds != null ? this.bounds.minZ : 0;
        return this.orientation == Direction.WEST || this.orientation == Direction.EAST ? minZ + x : minZ + z;
    }

    public void populateRooms(ItemSearcher itemSearcher, List list, Random random, int value, int value2, boolean flag) {}

    public static boolean isValid(BlockSetter box) { return box != null; }

    public void carveRegion(TimedSource timedSource, BlockSetter blockSetter, int value, int value2, int value3, int value4, int value5, int value6, BlockState blockState, BlockState blockState2, boolean flag) {}

    public void visitCell(TimedSource timedSource, BlockState blockState, int value, int value2, int value3, BlockSetter blockSetter) {}

    public void settleColumn(TimedSource timedSource, BlockState blockState, int value, int value2, int value3, BlockSetter blockSetter) {}

    public void populate(AbstractSession start, List<AbstractSession> list, Random random) {}

    public boolean tryPlace(TimedSource source, BlockBounds blockBounds, HeightRange heights, Random random, BlockSetter box, Point2 point, Vector3 origin) { return false; }

    public void carve(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
