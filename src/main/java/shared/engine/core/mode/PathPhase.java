package shared.engine.core.mode;

public class PathPhase {
	public static final PathPhase NONE = new PathPhase();
	public static final PathPhase PARTIAL = new PathPhase();

	public PathPhase() {
	}
}
