package shared.runtime.core.state;

/**
 * Modes compared with SplineInterpolator.anchor and kind in the walk of PathRenderer2 and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	OCEAN_FLOOR,
	NONE,
	REPLACE
}
