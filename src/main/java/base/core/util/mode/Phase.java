package base.core.util.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveBase2 and EntityModelRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END
}
