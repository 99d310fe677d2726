package table;

import app.curve7.Provider;

public class TableLookup {
    private boolean value;

    public TableLookup(boolean value) {
        this.value = value;
    }

    public Object reduce(Object value, Provider provider) { return null; }
}
