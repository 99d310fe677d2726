package base.core.util.mode;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of CurveBase2 and EntityModelRenderer.
 */
public enum Mode {
	BASE,
	SURFACE,
	ADAPTIVE
}
