package engine.client.util.mode;

/**
 * Phases compared with SplineInterpolator.kind in the walk of CurveSegment2.
 */
public enum Phase {
	NONE,
	ADAPTIVE
}
