package app3.search2;

import app.curve11.Query;

public class QueryTable {
    /** The material of each block, by the block's index. */
    public static Query[] queries;

    public QueryTable() {
    }
}
