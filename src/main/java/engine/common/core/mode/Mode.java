package engine.common.core.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of TreeFeature.
 */
public enum Mode {
	SURFACE,
	END
}
