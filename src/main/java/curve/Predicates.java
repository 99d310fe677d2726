package curve;

import app6.Cursor;

public class Predicates {
    /** Whether a slot may take the stack under the cursor: any real, non-empty stack. */
    public static boolean check(Cursor cursor) {
        return cursor != null && cursor != Cursor.EMPTY && cursor.amount > 0;
    }
}
