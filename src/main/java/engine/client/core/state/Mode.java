package engine.client.core.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CellField and others.
 */
public enum Mode {
	NONE,
	PARTIAL,
	FRAME,
	TIME,
	SURFACE,
	EDGE,
	KEEP,
	LOWER,
	START,
	END,
	FIRST,
	LAST,
	OCEAN_FLOOR,
	LATEST,
	PREVIOUS,
	DEFAULT
}
