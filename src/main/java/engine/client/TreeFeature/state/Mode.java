package engine.client.TreeFeature.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ModelRenderer and ConfiguredPlacement.
 */
public enum Mode {
	SURFACE,
	PARTIAL,
	END,
	START
}
