package lib.common.core.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of DiggerEntity.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}
