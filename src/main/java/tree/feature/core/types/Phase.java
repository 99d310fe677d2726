package tree.feature.core.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of TileRenderer.
 */
public enum Phase {
	FIXED,
	SEARCH
}
