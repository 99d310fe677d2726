package engine.base.core.curve;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PauldronModel.
 */
public enum Phase {
	NONE,
	PARTIAL
}
