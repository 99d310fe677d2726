package common.core.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TerrainRenderer.
 */
public enum Phase {
	NONE,
	FORWARD
}
