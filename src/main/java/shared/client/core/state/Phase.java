package shared.client.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
