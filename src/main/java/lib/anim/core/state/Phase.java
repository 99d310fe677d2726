package lib.anim.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GaugeView.
 */
public enum Phase {
	NONE,
	PARTIAL
}
