package core.base.lib.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SpawnEntry.
 */
public enum Phase {
	COUNT,
	THRESHOLD
}
