package engine.core.base.interp;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterDecorator.
 */
public enum Phase {
	NONE,
	PARTIAL
}
