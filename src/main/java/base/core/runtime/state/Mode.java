package base.core.runtime.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ShapedBlock.
 */
public enum Mode {
	KEEP,
	LOWER
}
