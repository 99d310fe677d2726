package core.engine.common.mode;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of ColorRamp and PathNavigator.
 */
public enum Mode {
	STANDARD,
	OCEAN_FLOOR,
	CURRENT,
	PREVIOUS
}
