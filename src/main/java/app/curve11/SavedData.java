package app.curve11;

/** Data that is saved when it has changed since it was last saved. */
public class SavedData {
    private boolean dirty;

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return this.dirty;
    }
}
