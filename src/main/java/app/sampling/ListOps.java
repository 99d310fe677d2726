package app.sampling;

import app.curve13.FilledList;
import app6.Cursor;

public class ListOps {
    public static Cursor fetch(FilledList<Cursor> filledList, int i, double d) {
        return null;
    }

    public static Cursor fetch(FilledList<Cursor> filledList, int i, int i2) {
        return null;
    }

    public static Cursor take(FilledList<Cursor> filledList, int i) {
        return null;
    }

    public static Cursor takeAt(FilledList<Cursor> filledList, int i) {
        return null;
    }
}
