package ext.engine.client.render;

/**
 * Modes compared with SplineInterpolator.sampling in the walk of Marker.
 */
public enum Mode {
	FIRST,
	LAST
}
