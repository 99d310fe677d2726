package engine.core.base.enums;

/**
 * Modes compared with SplineInterpolator.blend in the walk of CurveSampler3.
 */
public enum Mode {
	START,
	END
}
