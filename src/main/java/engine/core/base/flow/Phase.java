package engine.core.base.flow;

/**
 * Phases compared with SplineInterpolator.phase in the walk of RangeLocator.
 */
public enum Phase {
	DIRECT,
	SEEK
}
