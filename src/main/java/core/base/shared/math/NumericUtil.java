package core.base.shared.math;

public class NumericUtil {
	public static int toInt(double value) { return 0; }
}
