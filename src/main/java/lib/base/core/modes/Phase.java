package lib.base.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LayoutPass and others.
 */
public enum Phase {
	STEP,
	LOOKUP,
	NONE,
	PARTIAL,
	THRESHOLD,
	COUNT,
	BELOW,
	INDEXED,
	TIMED,
	SAMPLED,
	ACTIVE,
	STEPPED,
	ADVANCE
}
