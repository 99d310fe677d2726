package engine.client.graphics.style;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NibbleReader.
 */
public enum Phase {
	NONE,
	SPLIT
}
