package core.shared.util.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of SightRaycaster.
 */
public enum Mode {
	DIRECT,
	NEXT
}
