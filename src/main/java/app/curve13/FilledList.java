package app.curve13;

import app.search5.Bounds;
import app6.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilledList<T> {
    private static FilledList<Bounds> ofEmpty;
    private static final Map<Object, FilledList<Cursor>> repeatMap = new HashMap<>();
    private Iterator iterator;
    private List<Object> getList = new ArrayList<>();
    private int i;
    private Cursor cursor;
    private int clearCount;
    private int size;
    private Bounds bounds;

    public static FilledList<Bounds> ofEmpty() {
        return ofEmpty;
    }

    public Iterator iterator() {
        return this.iterator;
    }

    public static FilledList<Cursor> repeat(int i, Cursor cursor) {
        return repeatMap.get(i);
    }

    public Object get(int i) {
        return this.getList.get(i);
    }

    public void set(int i, Cursor cursor) {
        this.i = i;
        this.cursor = cursor;
    }

    public void clear() {
        this.clearCount++;
    }

    public int size() {
        return this.size;
    }

    public void add(Bounds bounds) {
        this.bounds = bounds;
    }
}
