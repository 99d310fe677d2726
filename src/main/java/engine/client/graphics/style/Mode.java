package engine.client.graphics.style;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of NibbleReader.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR
}
