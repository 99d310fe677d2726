package engine.client.common.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler2.
 */
public enum Mode {
	CURRENT,
	NEXT
}
