package engine.client.anim.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSearcher.
 */
public enum Phase {
	NONE,
	PARTIAL
}
