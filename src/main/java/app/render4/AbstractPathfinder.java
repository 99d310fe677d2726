package app.render4;

import app.curve.HeightRange;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve2.TreeNode;
import app.curve23.CellPos;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render5.FluidState;
import app.search.sorted.BlockState;
import app.search2.Kind4;
import app.search2.SearchConfig;
import app.search5.CompoundTag;
import app.search5.Config;
import app.text.layout.Vector3;
import app3.Block;
import app3.BlockSetter;
import app4.Partition;
import java.util.Random;

public abstract class AbstractPathfinder {
    public BlockState AIR;

    public Object BLOCK_AIR;

    public Object BLOCK_STONE;

    public Object BLOCK_WATER;

    public Object BRUSH_A;

    public Object BRUSH_B;

    public CellPos CELL;

    public Object CORNER;

    public Object EDGE;

    public BlockState EMPTY;

    public Object SEGMENT;

    public app.search.sorted.BlockState SOLID;

    public BlockState STONE;

    public Object VISITOR;

    public FluidState WATER;

    public Object fillBlock;

    public TreeNode key;

    public TreeNode node;

    public Object roofState;

    public Object trimState;

    public Object wallState;

    public AbstractPathfinder() {
    }

    public AbstractPathfinder(Kind4 kind4, int i, Direction direction, TreeNode treeNode, int i2, int i3, int i4) {
    }

    public AbstractPathfinder(Kind4 kind4, CompoundTag compoundTag) {
    }

    public AbstractPathfinder(SearchConfig searchConfig, int i, Direction direction, TreeNode treeNode, int i2, int i3, int i4) {
    }

    public AbstractPathfinder(SearchConfig searchConfig, Config config) {
    }

    public AbstractPathfinder(SearchConfig searchConfig, Direction direction, BlockSetter blockSetter) {
    }

    public AbstractPathfinder(Kind4 kind4, Config config) {
    }

    public void addNeighbors(TimedSource timedSource, Block block, int i, int i2, boolean flag) {
    }

    public void addNeighbors(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, boolean flag) {
    }

    public void carveRegion(TimedSource timedSource, Block block, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
    }

    public void carveRegion(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
    }

    public boolean chooseBranch(TimedSource source, BlockBounds bounds, HeightRange heightRange, Random random, BlockSetter setter, Point2 point, Vector3 vector) {
        return false;
    }

    public void clearArea(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6) {
    }

    public boolean drawGrid(TimedSource source, BlockBounds bounds, HeightRange range, Random random, BlockSetter setter, Point2 point, Vector3 origin) {
        return false;
    }

    public void fillArea(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object) {
    }

    /** Fills the box from (i, i2, i3) to (i4, i5, i6) inside the bounds: the edge state on the shell, the inner one within. */
    public void drawCell(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object edge, Object inner, boolean flag) {
        fillBox(timedSource, blockSetter, i, i2, i3, i4, i5, i6, edge, inner, flag);
    }

    /** Sets one state at (i, i2, i3) when it lies inside the bounds. */
    public void drawSegment(TimedSource timedSource, Object state, int i, int i2, int i3, BlockSetter blockSetter) {
        visitCell(timedSource, state, i, i2, i3, blockSetter);
    }

    /** Clears the box from (i, i2, i3) to (i4, i5, i6) inside the bounds. */
    public void drawCorner(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6) {
        clearArea(timedSource, blockSetter, i, i2, i3, i4, i5, i6);
    }

    /** Clears the single cell at (i, i2, i3). */
    public void drawEdge(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3) {
        clearArea(timedSource, blockSetter, i, i2, i3, i, i2, i3);
    }

    public void fillBox(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object, Object object2, boolean flag) {
    }

    public void fillBox(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, app.search.sorted.BlockState blockState, app.search.sorted.BlockState blockState2, boolean flag) {
    }

    public boolean generate(TimedSource glLevel, BlockBounds blockBounds, HeightRange heightRange, Random random, Block context, Point2 pos, Vector3 start) {
        return false;
    }

    public boolean generate(TimedSource level, BlockBounds shape, HeightRange region, Random random, BlockSetter block, Point2 pickBiome, Vector3 pos) {
        return false;
    }

    public boolean generateTerrain(TimedSource canvas, BlockBounds bounds, HeightRange heightRange, Random random, BlockSetter block, Point2 point, Vector3 vector) {
        return false;
    }

    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
    }

    public void insertSorted(Partition.RenderTask buffer, Bounds2 difficulty) {
    }

    public boolean isDrawn(TimedSource source, BlockBounds blockBounds, HeightRange heightRange, Random random, BlockSetter setter, Point2 points, Vector3 pos) {
        return false;
    }

    public void placeFloor(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, boolean flag) {
    }

    public void scanLine(TimedSource timedSource, Block block, int i, int i2, int i3, int i4, int i5, int i6, Object object) {
    }

    public void scanLine(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6, Object object) {
    }

    public void scanRegion(TimedSource timedSource, Block block, int i, int i2, int i3, int i4, int i5, int i6) {
    }

    public void scanRegion(TimedSource timedSource, BlockSetter blockSetter, int i, int i2, int i3, int i4, int i5, int i6) {
    }

    public boolean tryPlace(TimedSource source, BlockBounds bounds, HeightRange range, Random random, BlockSetter setter, Point2 point, Vector3 vector) {
        return false;
    }

    public void visitCell(TimedSource timedSource, Object object, int i, int i2, int i3, Block block) {
    }

    public void visitCell(TimedSource timedSource, Object object, int i, int i2, int i3, BlockSetter blockSetter) {
    }
}
