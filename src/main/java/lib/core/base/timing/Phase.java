package lib.core.base.timing;

/**
 * Phases compared with SplineInterpolator.phase in the walk of MobRenderer.
 */
public enum Phase {
	INDEXED,
	TIMED
}
