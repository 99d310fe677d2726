package lib.core.base.timing;

/**
 * Modes compared with SplineInterpolator.mode in the walk of MobRenderer.
 */
public enum Mode {
	START,
	END
}
