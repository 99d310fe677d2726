package core.common.util.state;

/**
 * Modes compared with SplineInterpolator.kind and interpolation in the walk of Cursor and EntityController.
 */
public enum Mode {
	FIRST,
	LAST
}
