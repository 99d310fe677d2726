package common.runtime.core.state;

/**
 * Modes compared with SplineInterpolator.interpolation and blendMode in the walk of PressurePlate and others.
 */
public enum Mode {
	LATEST,
	EARLIEST,
	CURRENT,
	PREVIOUS,
	START,
	END
}
