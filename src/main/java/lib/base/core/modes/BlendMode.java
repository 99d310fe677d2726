package lib.base.core.modes;

public class BlendMode {
	public static final BlendMode NONE = new BlendMode();
	public static final BlendMode TARGET = new BlendMode();

	public BlendMode() {
	}
}
