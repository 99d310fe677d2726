package lib.shared.runtime.types;

/**
 * Modes compared with SplineInterpolator.blendMode and heightMode in the walk of SplineCurve and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	END,
	START,
	CURRENT,
	PREVIOUS
}
