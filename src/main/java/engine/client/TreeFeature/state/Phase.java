package engine.client.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ModelRenderer and ConfiguredPlacement.
 */
public enum Phase {
	NONE,
	RANGE,
	STEP,
	SPAN
}
