package app.curve11;

import app.curve22.Point7;

/** A request for the items kept under one key, up to a limit. */
public class Query {
    public Point7 itemKey;
    public int limit;

    public Point7 getItemKey() {
        return this.itemKey;
    }

    public int getLimit() {
        return this.limit;
    }
}
