package app.timeline;

public class KeyframeTable {
    public static double[] times;
}
