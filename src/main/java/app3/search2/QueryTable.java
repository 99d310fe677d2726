package app3.search2;

public class QueryTable {
    public static Object[] queries;

    public QueryTable() {
    }
}
