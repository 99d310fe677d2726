package lib.shared.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of AbstractNodeCache and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	PREVIOUS,
	START,
	END,
	SURFACE,
	NEXT
}
