package base.core.engine.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterFeature and others.
 */
public enum Phase {
	NONE,
	RANGE,
	PARTIAL
}
