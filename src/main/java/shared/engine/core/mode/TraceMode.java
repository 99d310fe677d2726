package shared.engine.core.mode;

public class TraceMode {
	public static final TraceMode NONE = new TraceMode();
	public static final TraceMode OCEAN_FLOOR = new TraceMode();

	public TraceMode() {
	}
}
