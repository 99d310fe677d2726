package base.shared.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of BlockCopier and others.
 */
public enum Phase {
	STEP,
	SEARCH,
	FIXED,
	SPAN,
	NONE,
	PARTIAL,
	STEPPED,
	FORWARD
}
