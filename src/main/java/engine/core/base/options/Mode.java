package engine.core.base.options;

/**
 * Modes compared with SplineInterpolator.selection and kind in the walk of PredicateIndex and PathFollower.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR
}
