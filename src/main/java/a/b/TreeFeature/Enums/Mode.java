package a.b.TreeFeature.Enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of TextLayout2.
 */
public enum Mode {
	DIRECT,
	SHIFTED
}
