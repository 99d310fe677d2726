package base.shared.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of KeyframeInterpolator and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	DEFAULT,
	KEEP,
	NEXT,
	UPPER,
	DIRECT,
	LOWER
}
