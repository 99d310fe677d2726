package lib.base.core.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Animator and SpriteWidget.
 */
public enum Phase {
	NONE,
	FORWARD,
	PARTIAL
}
