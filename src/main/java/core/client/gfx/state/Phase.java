package core.client.gfx.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractMerchant.
 */
public enum Phase {
	NONE,
	ACTIVE
}
