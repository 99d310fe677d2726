package shared.core.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractModelRenderer.
 */
public enum Phase {
	NONE,
	HOLD
}
