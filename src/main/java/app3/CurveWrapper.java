package app3;

import java.util.HashMap;
import java.util.Map;

public class CurveWrapper {
	public static double coefficientsResult;
	public static final Map<Object, Object> samplesByKey = new HashMap<>();
	public static Object wrapResult;

	public CurveWrapper() {
	}

	public static double coefficients(CurveWrapper curveWrapper) {
		return coefficientsResult;
	}

	public static Object getSamples(CurveWrapper curveWrapper) {
		return samplesByKey.get(curveWrapper);
	}

	public static Object wrap(CurveWrapper curveWrapper) {
		return wrapResult;
	}
}
