package engine.base.core.option;

/**
 * Modes compared with SplineInterpolator.kind and blendMode in the walk of TreeNode and others.
 */
public enum Mode {
	LAST,
	FIRST,
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	HOLD
}
