package app3;

public class CurveWrapper {
	public float[] coefficients;
	public float[] samples;
	public Wrap wrap;

	public CurveWrapper() {
	}

	public static float[] coefficients(CurveWrapper curveWrapper) {
		return curveWrapper.coefficients;
	}

	public static float[] getSamples(CurveWrapper curveWrapper) {
		return curveWrapper.samples;
	}

	public static Wrap wrap(CurveWrapper curveWrapper) {
		return curveWrapper.wrap;
	}

	/** What CurveWrapper hands out for its callers to call on. */
	public interface Wrap {
		float evaluate(long value);
	}
}
