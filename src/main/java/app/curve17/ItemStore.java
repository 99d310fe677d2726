package app.curve17;

import app.cache.loader.Entity;
import app.curve15.RenderTask;
import app.curve21.ItemSource;
import app.curve5.CurveFitter2;
import app.search5.CompoundTag;
import app6.Cursor;
import app.search.sorted.BlockState;

public interface ItemStore {
    void perform();

    boolean accepts(Entity entity);

    Cursor getEntry(int i);

    void put(int i, Cursor cursor);

    void onLoad();

    void removeViewer(Entity entity);

    int count();

    void stopOpen(Entity entity);

    boolean hasNone();

    Cursor getEntries(int i, int i2);

    Cursor removeAt(int i);

    int getLimit();

    boolean acceptsAll(Entity entity);

    void accept(Entity entity);

    void traverse(Entity entity);

    void bind(Object value);

    void startOpen(Object value);

    void insert(int i, Cursor cursor);

    boolean tryInsert(int i, Cursor cursor);

    boolean isOfType(Entity entity);

    default void set(int i, Cursor cursor) {
    }

    boolean add(Entity entity);

    default void setOwner(ItemSource<?> itemSource) {
    }

    ItemSource<?> getOwner();

    default void load(BlockState blockState, CompoundTag compoundTag) {
    }

    CompoundTag save(CompoundTag compoundTag);

    default void process(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
