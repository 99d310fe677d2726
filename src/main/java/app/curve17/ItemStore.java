package app.curve17;

import app.cache.loader.Entity;
import app6.Cursor;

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
}
