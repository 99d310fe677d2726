package app.cache.loader;

import app.TypeDescriptor;

/** A data entry's spec: the id it is written under, and the descriptor that reads and writes its value. */
public class Cursor {
    private final int id;
    private final TypeDescriptor<?> descriptor;

    public Cursor(int id, TypeDescriptor<?> descriptor) {
        this.id = id;
        this.descriptor = descriptor;
    }

    public int getCount() {
        return this.id;
    }

    public TypeDescriptor<?> getBounds() {
        return this.descriptor;
    }
}
