package core.base.shared.math;

public class NumericUtil {
	/** Drops the fraction of value, as a cast to int does. */
	public static int toInt(double value) { return engine.common.runtime.math.MathUtil.toInt(value); }
}
