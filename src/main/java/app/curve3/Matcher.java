package app.curve3;

import app6.Cursor;

/** Tests a slot's cursor for a single-slot search: it matches when the slot holds something. */
public class Matcher {
    public static boolean test(Cursor cursor) {
        return cursor != null && !cursor.isEmpty();
    }
}
