package lib.base.core.settings;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of SampleWorker and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	FIRST,
	LAST
}
