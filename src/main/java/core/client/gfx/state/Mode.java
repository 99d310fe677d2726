package core.client.gfx.state;

/**
 * Modes compared with SplineInterpolator.blendMode in the walk of AbstractMerchant.
 */
public enum Mode {
	OFF,
	DIRECT
}
