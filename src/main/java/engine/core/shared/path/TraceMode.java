package engine.core.shared.path;

public class TraceMode {
    public static final TraceMode SURFACE = new TraceMode();
    public static final TraceMode OCEAN_FLOOR = new TraceMode();

    public TraceMode() {
    }
}
