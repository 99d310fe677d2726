package engine.client.core.option;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of SearchIndex and others.
 */
public enum Phase {
	NONE,
	THRESHOLD,
	COUNT,
	TIME,
	STEPPED,
	CONTINUOUS
}
