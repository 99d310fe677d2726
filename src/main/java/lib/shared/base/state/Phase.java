package lib.shared.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BaseView3 and CustomBlock.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FORWARD
}
