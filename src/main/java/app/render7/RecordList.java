package app.render7;

import app.cache.loader.BasePanel;
import app.curve.HeightRange;
import app.curve13.Point2;
import app.curve15.Brush;
import app.curve15.RenderTask;
import app.curve23.CarverConfiguration;
import app.curve3.Category;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render5.Vec3;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app3.FeatureConfiguration;
import curve.chunk.ChunkGenerator2;
import grid.cells.Cell;
import java.util.List;
import java.util.Random;
import util.random.RandomSource2;

public abstract class RecordList<T> {
    public Object CURVE3;

    public Object PRIME2;

    public Object blockFlags;

    public BlockSetter box = new BlockSetter();

    public final List<app3.ChildSession> children = new java.util.ArrayList<>();

    public Vec3 context;

    public final List<app2.EntityRef> entities = new java.util.ArrayList<>();

    public Object entityType;

    public Object placeMode;

    public Random random;

    /** What the generator has placed, in order. */
    public final List<Object> records = new java.util.ArrayList<>();

    /** The pieces the structure is made of. */
    public final List<app.render6.AbstractSession> sessions = new java.util.ArrayList<>();

    public List<Cell> setter;

    public RandomSource2 size;

    public Object tile;

    public final List<app.curve10.Tile> tiles = new java.util.ArrayList<>();

    public RecordList() {
    }

    public RecordList(Category category, int i, int i2, BlockSetter blockSetter, int i3, long l) {
        this.chunkX = i;
        this.chunkZ = i2;
    }

    public RecordList(Category category, int i, int i2, FeatureConfiguration featureConfiguration, int i3, long l) {
        this.chunkX = i;
        this.chunkZ = i2;
    }

    /** The chunk this list was made for, as the constructor was given it. */
    private int chunkX;
    private int chunkZ;

    /** The generators added as nodes, in order. */
    public final List<Object> nodes = new java.util.ArrayList<>();

    public int getChunkX() {
        return this.chunkX;
    }

    public int getChunkZ() {
        return this.chunkZ;
    }

    /** Called after each node is added; subclasses derive their node data here, none by default. */
    protected void updateNodes() {
    }

    public void addNode(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel panel, CarverConfiguration config) {
    }

    /** Looks for a place in the chunk and places there; the base list finds none. */
    public void findPath(HeightRange range, Brush brush, int chunkX, int chunkZ, BasePanel panel, CarverConfiguration config) {
    }

    public void addSegment(HeightRange range, Brush brush, int x, int z, BasePanel panel, CarverConfiguration config) {
    }

    public void elevationPointPosition() {
    }

    public void extend(int i, Object object, int i2) {
    }

    public void findBoundary(RenderTask task, CurveFitter2 fitter) {
    }

    public void findRange(RenderTask task, Bounds2 bounds) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void findRange(RenderTask task, CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void finish() {
    }

    public void fit(RenderTask task, CurveFitter2 fitter) {
    }

    public void drawSprite(HeightRange range, Brush brush, int x, int z, BasePanel panel, CarverConfiguration config) {
    }

    public void generate(HeightRange level, Brush brush, int mapX, int mapZ, BasePanel window, CarverConfiguration param) {
    }

    public void generate(ChunkGenerator2 chunkGenerator, Brush brush, int chunkX, int chunkZ, BasePanel panel, CarverConfiguration carving) {
    }

    public Vector3 getPosition() {
        return null;
    }

    public void markChanged() {
    }

    public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
    }

    public void moveTowards(RenderTask task, CurveFitter2 fitter) {
    }

    public void onPlaced() {
    }

    public void placeEntity(HeightRange sz, Brush builder, int bx, int bz, BasePanel centerPoint, CarverConfiguration configuration) {
    }

    public void populate(RenderTask task, CurveFitter2 fitter) {
    }

    public void populate(TimedSource render, BlockBounds box, HeightRange level, Random rng, BlockSetter region, Point2 param) {
    }

    public void populateChunk(app.curve.ChunkGenerator2 source, Brush brush, int chunkX, int chunkZ, BasePanel characterControl, CarverConfiguration scaleFactorT) {
    }

    public void prepare() {
    }

    public void refresh() {
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public void renderTile(HeightRange tileRange, Brush brush, int sourceX, int sourceZ, BasePanel quick, CarverConfiguration region) {
    }

    public void reset() {
    }

    public void subdivideCurve(RenderTask task, CurveFitter2 fitter) {
    }

    public void tick(RenderTask task, CurveFitter2 fitter) {
    }

    public void update(HeightRange son, Brush counts, int x, int addr, BasePanel offset, CarverConfiguration prng) {
    }
}
