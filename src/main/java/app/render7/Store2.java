package app.render7;

import app6.Cursor;

public class Store2 {
    public boolean contains(Cursor cursor) {
        return false;
    }
}
