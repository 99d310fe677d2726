package base.core.client.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSegment.
 */
public enum Mode {
	START,
	END
}
