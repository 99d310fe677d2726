package shared.runtime.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FacingShapeBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
