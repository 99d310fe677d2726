package common.util.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EnvelopeCurve.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
