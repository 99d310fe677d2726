package core.engine.shared.modes;

/**
 * Modes compared with SplineInterpolator.kind and valueMode in the walk of SplineSampler and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
