package app.plot;

import app.chart.series.Series;
import app.curve14.RangeWorker;
import java.util.HashMap;
import java.util.Map;

public class PlotSettings {
    public static int interval;
    public static boolean groupMode;
    public static Object levelMode;
    private static final Map<Object, Object> drawAllMap = new HashMap<>();
    private static final Map<Object, Object> drawRangeMap = new HashMap<>();
    private static final Map<Object, Object> drawLevelMap = new HashMap<>();

    public static Object drawAll(RangeWorker rangeWorker, Series series) {
        return drawAllMap.get(rangeWorker);
    }

    public static Object drawRange(Series series, double d, int i, int i2) {
        return drawRangeMap.get(series);
    }

    public static Object drawLevel(Object value, double d, double d2) {
        return drawLevelMap.get(value);
    }
}
