package app.curve17;

import app.cache.loader.Entity;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.search5.CompoundTag;
import app6.Cursor;
import app.search.sorted.BlockState;

/**
 * A store of cursors by slot. Its implementers name some of the same operations differently (the
 * setter is put, set, insert or setEntry; the viewer check is accepts, acceptsAll, isOfType, add or
 * isNear; opening and closing are bind/startOpen/accept and removeViewer/stopOpen/traverse; the
 * slot check is tryInsert or accepts), so each name hands on to the next one and an implementer
 * overrides whichever name it uses.
 */
public interface ItemStore {
    void perform();

    default boolean accepts(Entity entity) {
        return acceptsAll(entity);
    }

    Cursor getEntry(int i);

    /** The cursor in slot i (as getEntry). */
    default Cursor getItem(int i) {
        return getEntry(i);
    }

    /** The cursor in slot i (as getEntry). */
    default Cursor getPage(int i) {
        return getEntry(i);
    }

    /** Puts the cursor in slot i (as put). */
    default void setItem(int i, Cursor cursor) {
        put(i, cursor);
    }

    default void put(int i, Cursor cursor) {
        set(i, cursor);
    }

    void onLoad();

    default void removeViewer(Entity entity) {
        stopOpen(entity);
    }

    int count();

    default void stopOpen(Entity entity) {
        traverse(entity);
    }

    boolean hasNone();

    Cursor getEntries(int i, int i2);

    Cursor removeAt(int i);

    /** The most a slot holds; the layout's moves count with a max of 64. */
    default int getLimit() {
        return 64;
    }

    default boolean acceptsAll(Entity entity) {
        return isOfType(entity);
    }

    default void accept(Entity entity) {
    }

    default void traverse(Entity entity) {
    }

    default void bind(Object value) {
        startOpen(value);
    }

    default void startOpen(Object value) {
    }

    default void insert(int i, Cursor cursor) {
        setEntry(i, cursor);
    }

    default boolean tryInsert(int i, Cursor cursor) {
        return accepts(i, cursor);
    }

    /** A store that does not restrict its slots takes any cursor. */
    default boolean accepts(int i, Cursor cursor) {
        return true;
    }

    default boolean isOfType(Entity entity) {
        return add(entity);
    }

    default void set(int i, Cursor cursor) {
        insert(i, cursor);
    }

    /** Every setter name ends here and comes back to put, so overriding any one serves all four. */
    default void setEntry(int i, Cursor cursor) {
        put(i, cursor);
    }

    default boolean add(Entity entity) {
        return isNear(entity);
    }

    /** A store that keeps no viewer check stays usable by anyone. */
    default boolean isNear(Entity entity) {
        return true;
    }

    default void load(BlockState blockState, CompoundTag compoundTag) {
    }

    default void process(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
