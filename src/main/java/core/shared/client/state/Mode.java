package core.shared.client.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of UniformIntArray.
 */
public enum Mode {
	SURFACE,
	TARGET
}
