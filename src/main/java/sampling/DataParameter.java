package sampling;

import app.Cursor;
import app.render7.Store;

/**
 * A synchronised data entry of an entity: its id within the entity's class, and the store its
 * value is read and written with.
 */
public class DataParameter<T> extends Cursor<T> {
    public DataParameter(int index, Store<T> store) {
        super(index, store);
    }

    public int getId() {
        return this.index;
    }
}
