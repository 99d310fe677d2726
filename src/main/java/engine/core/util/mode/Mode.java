package engine.core.util.mode;

/**
 * Modes compared with SplineInterpolator.interpolation and anchor in the walk of SampleMixer and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	NEAREST,
	NONE,
	NEXT,
	OCEAN_FLOOR
}
