package base.engine.core.options;

/**
 * Modes compared with SplineInterpolator.kind and rounding in the walk of PointScatterFeature and others.
 */
public enum Mode {
	LOWER,
	UPPER,
	LEADING,
	TRAILING,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
