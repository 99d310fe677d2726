package app.curve14;

import app6.Cursor;

public class BoxElement {
    private Cursor makeItem;

    public Cursor makeItem() {
        return this.makeItem;
    }
}
