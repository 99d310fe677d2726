/*
 * Defines a source that matches a typed store against a context and turns it into cursors.
 * Implementers supply config, order, range, size checks and item creation. The defaults give a
 * disabled source, an empty label, a cursor flagged DEFAULT, no bounds entries, and a cursor list
 * built from each store entry's item.
 */
package app.curve21;

import app2.Context;

import app.curve11.Item2;

import app.curve13.FilledList;

import app.curve17.ItemStore;
import app.search5.Bounds;

import app6.Cursor;
import app6.Flag;
import app.curve20.Result;

import app7.Defaults;

import app.curve22.Input;

public interface ItemSource<C extends ItemStore> {
    Input getConfig();

    Result<?> getOrder();

    Defaults<?> getRange();

    boolean matches(C model, Context context);

    /**
     * Sources stay disabled unless an implementer overrides this.
     */
    default boolean isEnabled() {
        return false;
    }

    Cursor toItem(C model);

    default String getLabel() {
        return "";
    }

    /**
     * A new cursor is built on each call.
     */
    default Cursor getDefault() {
        return new Cursor(Flag.DEFAULT);
    }

    boolean isInRange(int width, int height);

    Cursor makeItem();

    default FilledList<Bounds> listEntries() {
        return FilledList.ofEmpty();
    }

    default FilledList<Cursor> collectItems(C store) {
        // One slot per store entry, filled only where the entry's item reports one
        FilledList<Cursor> items = FilledList.repeat(store.count(), Cursor.EMPTY);

        for (int index = 0; index < items.size(); index++) {
            Item2 item = store.getEntry(index).getItem2();

            // Entries whose item has none keep Cursor.EMPTY, so each list index still lines up
            // with its store index.
            if (item.hasItem()) {
                items.set(index, new Cursor(item.getId()));
            }
        }
        return items;
    }
}
