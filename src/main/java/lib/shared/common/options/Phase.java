package lib.shared.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RigidBody and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	SPLIT,
	PARTIAL
}
