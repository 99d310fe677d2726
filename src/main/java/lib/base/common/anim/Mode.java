package lib.base.common.anim;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of TextWidget.
 */
public enum Mode {
	CURRENT,
	NEXT
}
