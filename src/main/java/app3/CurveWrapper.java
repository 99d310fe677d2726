package app3;

public class CurveWrapper {
	public double coefficients;
	public Object samples;
	public Wrap wrap;

	public CurveWrapper() {
	}

	public static double coefficients(CurveWrapper curveWrapper) {
		return curveWrapper.coefficients;
	}

	public static Object getSamples(CurveWrapper curveWrapper) {
		return curveWrapper.samples;
	}

	public static Wrap wrap(CurveWrapper curveWrapper) {
		return curveWrapper.wrap;
	}

	/** What CurveWrapper hands out for its callers to call on. */
	public interface Wrap {
		Object evaluate(long value);
	}
}
