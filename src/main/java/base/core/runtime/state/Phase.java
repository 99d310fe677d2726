package base.core.runtime.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ShapedBlock.
 */
public enum Phase {
	FIXED,
	BOUNDED
}
