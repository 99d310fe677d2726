package engine.core.runtime.state;

public class BlendMode {
	public static final BlendMode FIRST = new BlendMode();
	public static final BlendMode LAST = new BlendMode();

	public BlendMode() {
	}
}
