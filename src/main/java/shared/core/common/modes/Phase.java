package shared.core.common.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PathRenderer.
 */
public enum Phase {
	STEPPED,
	BOUNDED
}
