package core.base.common.flags;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of JsonFieldReader and others.
 */
public enum Phase {
	COUNT,
	SPAN,
	FIXED,
	ADAPTIVE,
	NONE,
	ACTIVE,
	PARTIAL
}
