package app.curve;

import app.curve13.Point2;
import app2.Context;
import app.curve2.PageBuffer;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.geometry.shape.Shape;
import app.render6.Defaults;
import app.text.layout.Vector3;
import app3.Entity;
import app3.search.Cursor8;
import app6.animation.curve.Bounds7;
import filter.Filter3;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import math.BoundingBox;
import app.search.sorted.BlockState;

public class Element2 {
    public Context context;
    public Point2 point2;
    public Object objectValue;

    public Element2() {
    }

    public Element2(Context context, Point2 point2, Object objectValue) {
        this.context = context;
        this.point2 = point2;
        this.objectValue = objectValue;
    }

    public boolean valid;

    /** The state at the position the node stands at: getState for a reusable position. */
    public BlockState edgeOf(app.curve13.OctreeNode pos) {
        return this.getState(new Vector3(pos.getX(), pos.getY(), pos.getZ()));
    }

    public BlockState getState(Vector3 pos) {
        return null;
    }

    public BlockState placeState(Vector3 pos, BlockState state, boolean force) {
        return null;
    }

    public Defaults getDefaultBlock(Vector3 pos) {
        return null;
    }

    public Bounds7 getBounds() {
        return null;
    }

    /** The column heights of one kind, read at a column x, z (each 0 to 15). */
    public interface Heights {
        int get(int x, int z);
    }

    public Heights getHeights(app.curve6.Axis kind) {
        return (x, z) -> getHeight(kind, x, z);
    }

    /** Whether the entity with the id may use the cell in the mode: only while the cell is valid. */
    public boolean isAllowed(int entityId, int mode) {
        return this.valid;
    }

    public int getLightLevel(Vector3 pos) {
        return 0;
    }

    public void onEnter(Entity entity) {
    }

    public void onExit(Entity entity) {
    }

    public void onStep(Entity entity, int index) {
    }

    public Cursor8 getCursor(Vector3 pos, Filter3 filter) {
        return null;
    }

    public void update(Cursor8 cursor) {
    }

    public void update(Vector3 pos, Cursor8 cursor) {
    }

    public void clear(Vector3 pos) {
    }

    public void reset() {
    }

    public void collect(Entity entity, BoundingBox box, List<Entity> list, Predicate<? super Entity> predicate) {
    }

    public <T extends Entity> void collect(Class<? extends T> c, BoundingBox box, List<T> list, Predicate<? super T> predicate) {
    }

    public boolean isSolid() {
        return false;
    }

    public boolean accepts(int x, int y) {
        return false;
    }

    public Shape getShape() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void apply(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void onBind(Entity entity) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setSelected(boolean selected) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSegments(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public PageBuffer header;
    public PageBuffer[] buffers;

    public PageBuffer getHeader() {
        return this.header;
    }

    public PageBuffer[] getBuffers() {
        return this.buffers;
    }

    /** Where the element lies, in element coordinates. */
    public Point2 getPos() {
        return this.point2;
    }

    public Point2 getOrigin() {
        return this.getPos();
    }

    /** Per kind of height, the 16 by 16 column heights, indexed x + 16 * z. */
    public final Map<app.curve6.Axis, int[]> heights = new HashMap<>();

    /** The height of the given kind at the column x, z (each 0 to 15); 0 where none is known. */
    public int getHeight(app.curve6.Axis kind, int x, int z) {
        int[] columns = this.heights.get(kind);
        return columns == null ? 0 : columns[x + 16 * z];
    }
}
