package client.core.runtime.util;

public class Maths {
	/** Rounds toward negative infinity. */
	public static int floorToInt(double value) { return util.common.base.numeric.MathUtil.floorToInt(value); }
}
