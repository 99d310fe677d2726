package shared.runtime.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of WallPanelBlock.
 */
public enum Phase {
	NONE,
	PARTIAL
}
