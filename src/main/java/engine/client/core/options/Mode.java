package engine.client.core.options;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of MobRenderer and others.
 */
public enum Mode {
	START,
	END,
	LATEST,
	EARLIEST,
	RAW,
	OCEAN_FLOOR,
	SURFACE
}
