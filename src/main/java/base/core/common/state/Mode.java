package base.core.common.state;

/**
 * Modes compared with SplineInterpolator.kind and selection in the walk of PathWalker and others.
 */
public enum Mode {
	START,
	END,
	FIRST,
	LOWER,
	SURFACE
}
