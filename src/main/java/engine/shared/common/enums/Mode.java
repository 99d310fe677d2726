package engine.shared.common.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of LineBreaker.
 */
public enum Mode {
	START,
	END
}
