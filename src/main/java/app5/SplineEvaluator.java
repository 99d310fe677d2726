package app5;

import app6.Environment;

public class SplineEvaluator {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SplineEvaluator() {
		this.arguments = new Object[0];
	}

	public SplineEvaluator(Environment environment, Object objectValue) {
		this.arguments = new Object[] {environment, objectValue};
	}
}
