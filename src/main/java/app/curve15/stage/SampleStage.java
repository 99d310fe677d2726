package app.curve15.stage;

/**
 * The stages CurveSampler switches over.
 */
public enum SampleStage {
	ALPHA,
	BETA,
	GAMMA,
	DELTA,
	EPSILON
}
