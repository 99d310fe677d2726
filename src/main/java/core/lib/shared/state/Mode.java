package core.lib.shared.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SampleInterpolator.
 */
public enum Mode {
	SURFACE,
	DIRECT
}
