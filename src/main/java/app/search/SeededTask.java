package app.search;

import app6.Cursor;

public class SeededTask {
    public boolean addItem(Cursor cursor) {
        return false;
    }
}
