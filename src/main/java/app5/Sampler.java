package app5;

import app.curve4.Curve;

public class Sampler {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Sampler() {
		this.arguments = new Object[0];
	}

	public Sampler(Curve curve) {
		this.arguments = new Object[] {curve};
	}
}
