package engine.base.core.enums;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveFlattener.
 */
public enum Phase {
	START,
	END
}
