package app5;

import app6.Environment;

/** A state of the environment's reading. */
public class SplineEvaluator extends app.curve6.Listener {
	public SplineEvaluator() {
		super();
	}

	public SplineEvaluator(Environment environment, Object objectValue) {
		super(environment, objectValue);
	}
}
