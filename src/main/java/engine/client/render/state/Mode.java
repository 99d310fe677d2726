package engine.client.render.state;

/**
 * Modes compared with SplineInterpolator.sampleMode and mode in the walk of SparkEffect and others.
 */
public enum Mode {
	SURFACE,
	LOWER,
	FLOOR,
	FLAT,
	CURRENT,
	PREVIOUS
}
