package core.base.common.modes;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of PlaybackSlider and others.
 */
public enum Mode {
	FIRST,
	LAST,
	START,
	END,
	OCEAN_FLOOR,
	SURFACE
}
