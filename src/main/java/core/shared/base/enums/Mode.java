package core.shared.base.enums;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of PathSimplifier.
 */
public enum Mode {
	START,
	END
}
