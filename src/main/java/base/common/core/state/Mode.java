package base.common.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CodecPlacementModifier and others.
 */
public enum Mode {
	OCEAN_FLOOR,
	END,
	SURFACE,
	FIXED,
	PARTIAL,
	KEEP,
	NEXT,
	PREVIOUS,
	START,
	FIRST,
	LAST,
	DIRECT,
	IMPACT,
	LOW,
	CENTER,
	COLOR_STROKE
}
