package lib.base.common.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextWidget.
 */
public enum Phase {
	NONE,
	LEADING
}
