package app.curve17;

public class TwiddleTable {
    private Object coefficients;
    private Object select;
    private Object twiddles;
    private Object twiddle;
    private Object table;
    private Object wrap;
    private Object forSettings;
    private Object samples;

    public static Object coefficients(TwiddleTable twiddleTable) {
        return twiddleTable.coefficients;
    }

    public static Object select(TwiddleTable twiddleTable) {
        return twiddleTable.select;
    }

    public static Object getTwiddles(TwiddleTable twiddleTable) {
        return twiddleTable.twiddles;
    }

    public static Object twiddle(TwiddleTable twiddleTable) {
        return twiddleTable.twiddle;
    }

    public static Object getTable(TwiddleTable twiddleTable) {
        return twiddleTable.table;
    }

    public static Object wrap(TwiddleTable twiddleTable) {
        return twiddleTable.wrap;
    }

    public static Object forSettings(TwiddleTable twiddleTable) {
        return twiddleTable.forSettings;
    }

    public static Object samples(TwiddleTable twiddleTable) {
        return twiddleTable.samples;
    }
}
