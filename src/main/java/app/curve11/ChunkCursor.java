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
    /** The container, under the name the furnace places read it by. */
    public final Object cache;
    public final int index;
    public final int x;
    public final int y;

    public ChunkCursor() {
        this(null, 0, 0, 0);
    }

    public ChunkCursor(Object container, int index, int x, int y) {
        this.container = container;
        this.cache = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean hasEntry(Cursor entity) {
        return false;
    }

    /** Whether the stack may be put in this place; places that take no stacks say no. */
    public boolean hasEntry(ItemStack stack) {
        return true;
    }

    /** Called when an entity takes the stack out of this place; the place has changed. */
    public ItemStack select(Entity entity, ItemStack stack) {
        this.setChanged();
        return stack;
    }

    public Cursor select(Entity cursor, Cursor oldId) {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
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

    /** Where this place stands among the places of its menu. */
    public int position;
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

    /** The item in this place: read from the container when it is a store, else kept in chunk. */
    public Cursor getItem() {
        if (this.container instanceof app.curve17.ItemStore) {
            return ((app.curve17.ItemStore) this.container).getEntry(this.index);
        }
        return this.chunk == null ? Cursor.EMPTY : this.chunk;
    }

    public Cursor getStored() {
        return this.getItem();
    }

    /** Puts the item in this place and marks it changed. */
    public void attach(Cursor item) {
        if (this.container instanceof app.curve17.ItemStore) {
            ((app.curve17.ItemStore) this.container).set(this.index, item);
        } else {
            this.chunk = item;
        }
        this.setChanged();
    }

    /** Empties this place. */
    public void takeAll(Cursor empty) {
        this.attach(empty);
    }

    /** True once the item here changed, until the holder takes note. */
    public boolean changed;

    public void setChanged() {
        this.changed = true;
    }

    public void reset() {
        this.setChanged();
    }

    public void markDirty() {
        this.setChanged();
    }

    /** Called when an entity takes the item out; the place has changed. */
    public void take(Entity entity, Cursor item) {
        this.setChanged();
    }

    public void attach(Entity entity, Cursor item) {
        this.take(entity, item);
    }

    public void adjustRange(world.entity.player.PathPoint entity, Cursor item) {
        this.setChanged();
    }

    /** How many items a quick move has made out of this place so far. */
    public int crafted;

    /** Counts what a quick move took: the difference between the stack before and after. */
    public void onQuickCraft(Cursor after, Cursor before) {
        int taken = before.getCount() - after.getCount();
        if (taken > 0) {
            this.crafted += taken;
        }
    }

    public void adjustRange(Cursor after, Cursor before) {
        this.onQuickCraft(after, before);
    }

    public void onQuickMove(Cursor after, Cursor before) {
        this.onQuickCraft(after, before);
    }
}
