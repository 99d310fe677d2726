package core.engine.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind and fitMode in the walk of ItemGroup and others.
 */
public enum Mode {
	FIRST,
	LAST,
	FLAT,
	SURFACE,
	OCEAN_FLOOR
}
