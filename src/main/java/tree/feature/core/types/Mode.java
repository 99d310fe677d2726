package tree.feature.core.types;

/**
 * Modes compared with SplineInterpolator.filter in the walk of TileRenderer.
 */
public enum Mode {
	START,
	END
}
