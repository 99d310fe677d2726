package engine.shared.common.option;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of TextureRegion.
 */
public enum Mode {
	FIRST,
	LAST
}
