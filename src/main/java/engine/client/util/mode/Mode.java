package engine.client.util.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveSegment2.
 */
public enum Mode {
	NONE,
	LOWER
}
