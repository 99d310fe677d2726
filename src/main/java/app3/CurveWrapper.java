package app3;

public class CurveWrapper {
	public double coefficients;
	public Object samples;
	public Object wrap;

	public CurveWrapper() {
	}

	public static double coefficients(CurveWrapper curveWrapper) {
		return curveWrapper.coefficients;
	}

	public static Object getSamples(CurveWrapper curveWrapper) {
		return curveWrapper.samples;
	}

	public static Object wrap(CurveWrapper curveWrapper) {
		return curveWrapper.wrap;
	}
}
