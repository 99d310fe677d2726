package base.client.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScatterFeature2 and Cell4.
 */
public enum Mode {
	OCEAN_FLOOR,
	LAST,
	START,
	END
}
