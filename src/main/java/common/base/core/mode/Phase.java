package common.base.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpawnTimer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
