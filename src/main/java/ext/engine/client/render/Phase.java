package ext.engine.client.render;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Marker.
 */
public enum Phase {
	NONE,
	ACTIVE
}
