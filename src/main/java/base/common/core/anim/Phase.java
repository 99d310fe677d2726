package base.common.core.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BootsItem.
 */
public enum Phase {
	NONE,
	ACTIVE
}
