package cache.loader.event;

import app.cache.loader.Event;

public class Entity {
    public void trigger(Event event) {}

    /** The cursor the entity works with, set when it interacts with one. */
    public cursor.EmptyCursor cursor;

    public void attachCursor(cursor.EmptyCursor cursor) {
        this.cursor = cursor;
    }
}
