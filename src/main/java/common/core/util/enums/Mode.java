package common.core.util.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScaledFunction.
 */
public enum Mode {
	START,
	END
}
