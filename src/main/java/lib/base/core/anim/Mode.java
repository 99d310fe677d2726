package lib.base.core.anim;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Animator and SpriteWidget.
 */
public enum Mode {
	FIRST,
	LAST,
	OCEAN_FLOOR,
	CEILING
}
