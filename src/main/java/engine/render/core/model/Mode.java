package engine.render.core.model;

/**
 * Modes compared with SplineInterpolator.heightMode in the walk of CurveRenderer.
 */
public enum Mode {
	FIRST,
	LAST
}
