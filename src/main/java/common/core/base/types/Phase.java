package common.core.base.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of Feature7 and BatchTask.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END
}
