package shading;

/**
 * Kinds used by RenderType.
 */
public enum Kind {
	NONE,
	SHADED
}
