package core.base.common.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ParagraphLayout and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	NEXT,
	BLOBS,
	NONE,
	SPLIT,
	OCEAN_FLOOR,
	UPPER,
	LOWER,
	FIRST,
	LAST
}
