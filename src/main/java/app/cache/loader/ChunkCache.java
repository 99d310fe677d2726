package app.cache.loader;

import app.curve10.SplineInterpolator;
import app.curve12.Board;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve22.Mob;
import app.curve4.PageCollection;
import app.curve5.CurveFitter2;
import app.render5.SurfaceProbe;
import app2.Axis;

public class ChunkCache {
    /** The region and the mob of the search under way, set by prepare and cleared by finish. */
    public Board board;
    public Mob mob;

    public void prepare(Board board, Mob mob) {
        this.board = board;
        this.mob = mob;
    }

    public void finish() {
        this.board = null;
        this.mob = null;
    }

    /** The node the search starts from: getStartNode under the name the line breaker uses. */
    public PageCollection getRoot() {
        return this.getStartNode();
    }

    /** The target node for a position: findPath under the name the line breaker uses. */
    public SurfaceProbe probe(double x, double y, double z) {
        return this.findPath(x, y, z);
    }

    /** Fills the buffer with a node's neighbours and returns how many it holds (fillNeighbors). */
    public int lookupIndex(PageCollection[] nodes, PageCollection node) {
        return this.fillNeighbors(nodes, node);
    }

    public PageCollection getStartNode() {
        return null;
    }

    public SurfaceProbe findPath(double x, double y, double z) {
        return null;
    }

    public int fillNeighbors(PageCollection[] neighbors, PageCollection pathToNode) {
        return 0;
    }

    public Axis computePath(SegmentSolver pathWorld, int x, int y, int z, Mob mob, int xSize, int ySize, int zSize, boolean isOpen, boolean permitDoors) {
        return null;
    }

    public Axis computePath(SegmentSolver solver, int x, int y, int z) {
        return null;
    }

    public PageCollection getNodeAt(int x, int y, int z) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void followPath(RenderTask liquidBlockRenderer, CurveFitter2 renderbounds) {
        SplineInterpolator.create(this, liquidBlockRenderer);
    }
}
