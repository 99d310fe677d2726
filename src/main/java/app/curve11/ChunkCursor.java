package app.curve11;

import app.curve22.Input;
import app6.ItemStack;
import com.mojang.datafixers.util.Pair;

import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app6.Cursor;
import util.CurveFitter;

/**
 * A place in a container shown at a point of the screen: the container, the index in it, and x
 * and y.
 */
public class ChunkCursor {
    public final Object container;
    public final int index;
    public final int x;
    public final int y;

    public ChunkCursor() {
        this(null, 0, 0, 0);
    }

    public ChunkCursor(Object container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean hasEntry(Cursor entity) {
        return false;
    }

    public Cursor select(Entity cursor, Cursor oldId) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computeCurve(RenderTask region, CurveFitter2 item) {
        SplineInterpolator.create(this, region);
    }

    public int getSize() {
        return 0;
    }

    public boolean accepts(Cursor cursor) {
        return false;
    }

    public int getHeight() {
        return 0;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter fitter) {
        SplineInterpolator.create(this, task);
    }

    public boolean accepts(Entity speed) {
        return false;
    }

    public int sizeOf(Cursor knot) {
        return 0;
    }

    public boolean position;
    public int start;
    public int end;
    public boolean more;
    public Cursor currentPage;

    public boolean hasMore() {
        return this.more;
    }

    public Cursor currentPage() {
        return this.currentPage;
    }

    public boolean ready;

    public boolean isReady() {
        return this.ready;
    }

    public Pair<Input, Input> peekBounds() {
        return null;
    }

    public ItemStack getPage(int count) {
        return null;
    }

    public void advance(ItemStack stack, int amount) {
    }

    public void release(ItemStack stack) {
    }

    public Cursor chunk;
    public boolean item;

    public void setChunk(Cursor cursor) {
        this.chunk = cursor;
    }

    public boolean hasItem() {
        return this.item;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computeCurve(app4.Partition.RenderTask task, CurveFitter fitter) {
        SplineInterpolator.create(this, task);
    }
}
