package shared.base.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NameMapping.
 */
public enum Phase {
	NONE,
	BELOW
}
