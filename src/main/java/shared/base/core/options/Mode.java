package shared.base.core.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of LineLayout and others.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR,
	START,
	END,
	SURFACE,
	STEP
}
