package lib.core.engine.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChickenEntity and LayoutPanel.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FORWARD
}
