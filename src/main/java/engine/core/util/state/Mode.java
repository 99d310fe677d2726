package engine.core.util.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of TextLines and others.
 */
public enum Mode {
	CURRENT,
	PREVIOUS,
	OCEAN_FLOOR,
	START,
	END,
	NEXT,
	SURFACE,
	RAW,
	NATURAL_SURFACE,
	LEADING,
	TRAILING,
	KEEP,
	REPLACE,
	VALUE,
	BOUND
}
