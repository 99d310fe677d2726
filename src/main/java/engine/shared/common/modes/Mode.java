package engine.shared.common.modes;

/**
 * Modes compared with SplineInterpolator.selection and kind in the walk of SampleTable and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	NONE,
	FULL
}
