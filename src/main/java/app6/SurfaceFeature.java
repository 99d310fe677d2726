package app6;

import app7.Blocks;

public class SurfaceFeature {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SurfaceFeature() {
		this.arguments = new Object[0];
	}

	public SurfaceFeature(Blocks blocks) {
		this.arguments = new Object[] {blocks};
	}
}
