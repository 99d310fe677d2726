package engine.client.anim.state;

/**
 * Modes compared with SplineInterpolator.blend in the walk of PathSearcher.
 */
public enum Mode {
	HOLD,
	NEXT
}
