package base.core.engine.state;

/**
 * Modes compared with SplineInterpolator.kind and levelMode in the walk of ScatterFeature and others.
 */
public enum Mode {
	EXACT,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	TOP,
	BOTTOM
}
