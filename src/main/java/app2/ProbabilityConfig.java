package app2;

import app.curve14.ParticleType;

public class ProbabilityConfig {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ProbabilityConfig() {
		this.arguments = new Object[0];
	}

	public ProbabilityConfig(ParticleType particleType, float second) {
		this.arguments = new Object[] {particleType, second};
	}
}
