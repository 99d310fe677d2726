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
        this.env.mob = mob;
        // The box the mob fills, in whole blocks: a mob 0.6 wide and 1.8 high needs 1 by 2 by 1.
        this.searchRangeX = (int) Math.floor(mob.width + 1.0F);
        this.searchRangeY = (int) Math.floor(mob.height + 1.0F);
        this.searchRangeZ = (int) Math.floor(mob.width + 1.0F);
        this.nodes.clear();
    }

    /** Prepares a search in the given world, as prepare does for a board. */
    public void prepare(SegmentSolver world, Mob mob) {
        this.prepare((Board) null, mob);
        this.pathWorld = world;
        this.env.world = world;
    }

    public void finish() {
        this.board = null;
        this.mob = null;
        this.pathWorld = null;
        this.env.mob = null;
        this.env.world = null;
    }

    /** The world the search reads, and the box the searching mob fills, in whole blocks. */
    public SegmentSolver pathWorld;
    public int searchRangeX;
    public int searchRangeY;
    public int searchRangeZ;
    /** What the search runs for. */
    public final Env env = new Env();
    /** The nodes made so far in this search, by position. */
    private final java.util.Map<Long, PageCollection> nodes = new java.util.HashMap<>();

    /** The mob that searches, the world it searches, and what each kind of cell costs it. */
    public static class Env {
        public Mob mob;
        public SegmentSolver world;
        /** The extra cost of each kind of cell; a negative cost forbids the kind. Unlisted kinds cost nothing. */
        public final java.util.Map<Axis, Float> costs = new java.util.HashMap<>();

        public Mob player() {
            return this.mob;
        }

        public float playerWidth() {
            return this.mob.width;
        }

        public float malus(Axis kind) {
            return this.costs.getOrDefault(kind, 0.0F);
        }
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

    /** computePath under the name the sight raycaster uses. */
    public Axis findBestMatch(SegmentSolver pathWorld, int x, int y, int z, Mob mob, int xSize, int ySize, int zSize, boolean isOpen, boolean permitDoors) {
        return this.computePath(pathWorld, x, y, z, mob, xSize, ySize, zSize, isOpen, permitDoors);
    }

    /** Whether the search may pass through doors, and whether it may open them. */
    private boolean allowDoors;
    private boolean openDoors;
    private boolean canFloat;

    public void setAllowDoors(boolean allowDoors) {
        this.allowDoors = allowDoors;
    }

    public boolean hasClearance() {
        return this.allowDoors;
    }

    public void setLitMode(boolean openDoors) {
        this.openDoors = openDoors;
    }

    /** Another name for setLitMode. */
    public void setCanOpenDoors(boolean openDoors) {
        this.setLitMode(openDoors);
    }

    public boolean canOpenDoors() {
        return this.openDoors;
    }

    public void setCanFloat(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean canFloat() {
        return this.canFloat;
    }

    /** The node at a position, made on first asking and the same one after. */
    public PageCollection getNodeAt(int x, int y, int z) {
        long key = (x & 0x3FFFFFFL) << 38 | (y & 0xFFFL) << 26 | (z & 0x3FFFFFFL);
        return this.nodes.computeIfAbsent(key, k -> new PageCollection(x, y, z));
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void followPath(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
