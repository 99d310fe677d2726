package lib.engine.core.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of RangeFiller and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	SURFACE,
	END,
	CURRENT,
	PREVIOUS
}
