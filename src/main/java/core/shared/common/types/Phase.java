package core.shared.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ScopeResolver.8 and others.
 */
public enum Phase {
	FIXED,
	THRESHOLD,
	NONE,
	PARTIAL,
	BELOW
}
