package lib.core.common.data;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of CurveData.
 */
public enum Mode {
	START,
	END
}
