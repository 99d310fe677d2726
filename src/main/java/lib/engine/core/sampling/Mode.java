package lib.engine.core.sampling;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Weapon.
 */
public enum Mode {
	END,
	START
}
