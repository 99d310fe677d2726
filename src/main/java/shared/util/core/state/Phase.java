package shared.util.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextResponseReader.
 */
public enum Phase {
	NONE,
	ASCENDING
}
