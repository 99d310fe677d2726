package lib.anim.timing.modes;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of RecipeBookList.
 */
public enum Mode {
	NONE,
	NEXT
}
