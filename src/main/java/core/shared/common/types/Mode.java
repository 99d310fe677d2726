package core.shared.common.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ScopeResolver.8 and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	EDGE
}
