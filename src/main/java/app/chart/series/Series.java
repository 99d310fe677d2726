package app.chart.series;

public class Series {
    private static int sampleCount;
    private static Object current;

    public static int sampleCount() {
        return sampleCount;
    }

    public static Object current() {
        return current;
    }
}
