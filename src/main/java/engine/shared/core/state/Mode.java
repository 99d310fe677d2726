package engine.shared.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of PathEmitter and others.
 */
public enum Mode {
	START,
	END,
	LOWER,
	UPPER,
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	NEXT,
	LAYER,
	NONE,
	Start,
	End,
	FIRST,
	LAST,
	SPECTRUM,
	KEEP,
	REPLACE,
	PREVIOUS,
	FLOOR
}
