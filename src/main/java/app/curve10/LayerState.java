package app.curve10;

public class LayerState {
    public static boolean tracking;

    public static boolean isTracking() {
        return tracking;
    }
}
