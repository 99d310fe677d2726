package engine.graphics.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveEditor.
 */
public enum Phase {
	PARTIAL,
	NONE
}
