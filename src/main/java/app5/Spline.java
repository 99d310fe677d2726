package app5;

import app.cache.loader.ShortTriple;

public class Spline {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Spline() {
		this.arguments = new Object[0];
	}

	public Spline(ShortTriple[] shortTriples) {
		this.arguments = new Object[] {shortTriples};
	}
}
