package engine.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RangeSelector and others.
 */
public enum Phase {
	NONE,
	STEP,
	FULL,
	BELOW,
	PARTIAL,
	FORWARD,
	CLAMPED,
	FIXED,
	SURFACE,
	OCEAN_FLOOR,
	INDEXED,
	SPLIT,
	SEEKING,
	LATENT,
	ACTIVE,
	STEPS,
	TIME,
	SEARCH
}
