package app.curve10;

public class LayerState {
    public static boolean tracking;
    private static final LayerState STATE = new LayerState();
    /** Whether a layer is being rendered now. */
    public boolean rendering;

    public static LayerState getState() {
        return STATE;
    }


    public static boolean isTracking() {
        return tracking;
    }
}
