package shared.client.tools.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ComponentRegistry.
 */
public enum Phase {
	NONE,
	DIRECT
}
