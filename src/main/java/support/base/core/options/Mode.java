package support.base.core.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SplineRenderer.
 */
public enum Mode {
	BASE,
	NEXT
}
