package lib.common.core.option;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LayoutEngine and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END
}
