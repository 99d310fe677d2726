package engine.core.base.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ModelRenderer.
 */
public enum Phase {
	NONE,
	SEARCH
}
