package app.curve14;

import app.cache.loader.Cursor;
import java.util.ArrayList;
import java.util.List;

public class Action {
    public static final Action ITEM = new Action();
    public static final Action ITEM_ID = new Action();
    public static final Action RENDER = new Action();
    public static final Action FILLED = new Action();
    public static final Action VALUE = new Action();
    public static final Action ITEMS = new Action();
    private static final List<Cursor> applyList = new ArrayList<>();

    public static Cursor apply(int i) {
        return applyList.get(i);
    }
}
