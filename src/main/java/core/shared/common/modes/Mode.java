package core.shared.common.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer.
 */
public enum Mode {
	START,
	END
}
