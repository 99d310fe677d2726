package support.base.core.types;

/**
 * Modes compared with SplineInterpolator.levelMode in the walk of CurvePlotter.
 */
public enum Mode {
	FIRST,
	LAST
}
