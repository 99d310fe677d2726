package entity;

import app.animation.curve.SparkEffect;

public class SparkLayer {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SparkLayer() {
		this.arguments = new Object[0];
	}

	public SparkLayer(SparkEffect sparkEffect) {
		this.arguments = new Object[] {sparkEffect};
	}
}
