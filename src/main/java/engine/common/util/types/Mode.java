package engine.common.util.types;

/**
 * Modes compared with SplineInterpolator.sampleMode and kind in the walk of SampleSearch and others.
 */
public enum Mode {
	LEADING,
	TRAILING,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST
}
