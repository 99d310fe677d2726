package support.runtime.core.modes;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of CurveFitter.
 */
public enum Mode {
	KEEP,
	PREVIOUS
}
