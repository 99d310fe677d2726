package engine.graphics.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveEditor.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
