package shared.core.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractChannelHandler.
 */
public enum Phase {
	NONE,
	PARTIAL
}
