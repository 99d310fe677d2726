package lib.engine.core.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SearchException and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE,
	START,
	END
}
