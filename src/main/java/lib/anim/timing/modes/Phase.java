package lib.anim.timing.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RecipeBookList.
 */
public enum Phase {
	FIXED,
	ADVANCING
}
