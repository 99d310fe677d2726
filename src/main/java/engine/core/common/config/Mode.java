package engine.core.common.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SampleScanner2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
