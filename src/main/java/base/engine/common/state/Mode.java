package base.engine.common.state;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of SeekController and others.
 */
public enum Mode {
	SURFACE,
	EDGE,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	RAW
}
