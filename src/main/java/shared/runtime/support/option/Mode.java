package shared.runtime.support.option;

/**
 * Modes compared with SplineInterpolator.stepMode in the walk of CurveKey.
 */
public enum Mode {
	START,
	END
}
