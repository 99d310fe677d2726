package app.render4;

import app6.Cursor;

public class Bounds {
    public Cursor[] getCursors() {
        return null;
    }
}
