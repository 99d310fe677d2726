package base.client.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
