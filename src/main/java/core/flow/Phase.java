package core.flow;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FenceBlock.
 */
public enum Phase {
	FIXED,
	SCANNED
}
