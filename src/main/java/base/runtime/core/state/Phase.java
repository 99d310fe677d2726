package base.runtime.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SplineSolver and Envelope.
 */
public enum Phase {
	FIXED,
	ADAPTIVE,
	INDEXED,
	SEARCH
}
