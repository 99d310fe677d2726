package curve6.model;

import java.util.List;

import app6.Cursor;

/** A list the collected entries are shown under, with the one or two items that stand for it. */
public class ItemListModel {
    private final List<Cursor> items;

    public ItemListModel(List<Cursor> items) {
        this.items = items;
    }

    public List<Cursor> getItemList() {
        return this.items;
    }
}
