package render;

import app.curve16.Context;
import app.text.layout.Vector3;

/**
 * What a text panel edits: it stands in a world (context) at a position (id), and is marked as
 * changed whenever its text is.
 */
public class Document {
    public Context context;
    public Vector3 id;
    private boolean changed;

    /** Marks the document as changed, so it is saved with its world. */
    public void update() {
        this.changed = true;
    }

    public boolean isChanged() {
        return this.changed;
    }
}
