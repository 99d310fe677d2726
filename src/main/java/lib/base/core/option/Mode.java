package lib.base.core.option;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of TreeVisitor and others.
 */
public enum Mode {
	START,
	END,
	NONE,
	NEXT,
	PREVIOUS,
	UPPER,
	LOWER
}
