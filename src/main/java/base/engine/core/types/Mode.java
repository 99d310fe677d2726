package base.engine.core.types;

/**
 * Modes compared with SplineInterpolator.kind and anchor in the walk of UrlCodec and others.
 */
public enum Mode {
	START,
	END,
	FIRST,
	OCEAN_FLOOR,
	SURFACE,
	LAST,
	EXACT,
	LOWER
}
