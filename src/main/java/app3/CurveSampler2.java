package app3;

import app.curve14.Difficulty2;
import app.curve15.Curve;

public class CurveSampler2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public CurveSampler2 withClamped;
	public Difficulty2 copy;
	public CurveSampler2 withReversed;
	public CurveSampler2 derive;
	public Object withCubicMode;
	public Object withLinearMode;
	public Object withInclusive;

	public CurveSampler2() {
		this.arguments = new Object[0];
	}

	public CurveSampler2(Curve curve) {
		this.arguments = new Object[] {curve};
	}

	public CurveSampler2 withClamped() {
		return this.withClamped;
	}

	public Difficulty2 copy() {
		return this.copy;
	}

	public CurveSampler2 withReversed() {
		return this.withReversed;
	}

	public static CurveSampler2 derive(CurveSampler2 curveSampler2) {
		return curveSampler2.derive;
	}

	public Object withCubicMode() {
		return this.withCubicMode;
	}

	public Object withLinearMode() {
		return this.withLinearMode;
	}

	public Object withInclusive() {
		return this.withInclusive;
	}
}
