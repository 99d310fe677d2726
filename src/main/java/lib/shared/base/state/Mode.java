package lib.shared.base.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BaseView3 and CustomBlock.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	LOWER
}
