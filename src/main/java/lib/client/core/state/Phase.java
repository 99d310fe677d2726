package lib.client.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of WrappedText.
 */
public enum Phase {
	FIRST,
	LAST
}
