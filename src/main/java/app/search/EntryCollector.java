package app.search;

import app.curve4.ItemGroup;
import app6.Cursor;

public class EntryCollector {
    public static Cursor create(Cursor cursor, ItemGroup itemGroup) {
        return null;
    }

    public static ItemGroup groupOf(Cursor cursor) {
        return null;
    }
}
