package lib.shared.common.options;

/**
 * Modes compared with SplineInterpolator.kind and blending in the walk of RigidBody and others.
 */
public enum Mode {
	DIRECT,
	SURFACE,
	NONE,
	LOWER,
	OCEAN_FLOOR
}
