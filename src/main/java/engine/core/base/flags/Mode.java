package engine.core.base.flags;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ModelRenderer.
 */
public enum Mode {
	EXACT,
	LOWER
}
