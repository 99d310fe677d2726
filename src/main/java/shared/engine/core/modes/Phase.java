package shared.engine.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RandomChance and others.
 */
public enum Phase {
	INDEXED,
	BELOW,
	NONE,
	PARTIAL,
	RANGE,
	FILL_BELOW
}
