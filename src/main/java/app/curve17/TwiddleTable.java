package app.curve17;

public class TwiddleTable {
    private float[] coefficients;
    private Select select;
    private float[] twiddles;
    private Twiddle twiddle;
    private float[] table;
    private Wrap wrap;
    private ForSettings forSettings;
    private Samples samples;

    public static float[] coefficients(TwiddleTable twiddleTable) {
        return twiddleTable.coefficients;
    }

    public static Select select(TwiddleTable twiddleTable) {
        return twiddleTable.select;
    }

    public static float[] getTwiddles(TwiddleTable twiddleTable) {
        return twiddleTable.twiddles;
    }

    public static Twiddle twiddle(TwiddleTable twiddleTable) {
        return twiddleTable.twiddle;
    }

    public static float[] getTable(TwiddleTable twiddleTable) {
        return twiddleTable.table;
    }

    public static Wrap wrap(TwiddleTable twiddleTable) {
        return twiddleTable.wrap;
    }

    public static ForSettings forSettings(TwiddleTable twiddleTable) {
        return twiddleTable.forSettings;
    }

    public static Samples samples(TwiddleTable twiddleTable) {
        return twiddleTable.samples;
    }

    /** What TwiddleTable.forSettings hands out for callers to call on. */
    public interface ForSettings {
        float valueAt(long value);
    }

    /** What TwiddleTable.samples hands out for callers to call on. */
    public interface Samples {
        float get(long value);
    }

    /** What TwiddleTable.select hands out for callers to call on. */
    public interface Select {
        float get(long value);
    }

    /** What TwiddleTable.twiddle hands out for callers to call on. */
    public interface Twiddle {
        float get(long value);
    }

    /** What TwiddleTable.wrap hands out for callers to call on. */
    public interface Wrap {
        float get(long value);
    }
}
