package app3;

public class BlendFactor {
	public static final BlendFactor SRC_ALPHA = new BlendFactor();
	public static final BlendFactor ONE = new BlendFactor();

	public BlendFactor() {
	}
}
