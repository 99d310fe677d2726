package lib.core.runtime.modes;

/**
 * Modes compared with SplineInterpolator.filter in the walk of SampleStream.
 */
public enum Mode {
	SURFACE,
	EDGE
}
