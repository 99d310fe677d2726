package common.core.util.state;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of TerrainRenderer.
 */
public enum Mode {
	START,
	END
}
