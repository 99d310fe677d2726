package lib.engine.core.sampling;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Weapon.
 */
public enum Phase {
	STEP,
	SCAN
}
