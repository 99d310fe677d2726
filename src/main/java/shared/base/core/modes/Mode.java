package shared.base.core.modes;

/**
 * Modes compared with SplineInterpolator.mode and alignment in the walk of CurveRenderer2 and others.
 */
public enum Mode {
	START,
	END,
	DIRECT,
	LOW
}
