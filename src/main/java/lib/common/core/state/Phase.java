package lib.common.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CompactList and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	THRESHOLD,
	FORWARD,
	RANGED,
	LOWER,
	FULL,
	PRECEDING,
	STEPPED,
	COUNT,
	SPLIT,
	BELOW,
	ACTIVE,
	SCAN,
	SAMPLES,
	TIME,
	STEP,
	ANY,
	SEARCH
}
