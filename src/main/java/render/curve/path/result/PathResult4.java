package render.curve.path.result;

import app2.Context;

public class PathResult4 extends app.curve2.AbstractArrow {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public PathResult4() {
		this.arguments = new Object[0];
	}

	public PathResult4(Context context, double second, double third, double fourth) {
		this.arguments = new Object[] {context, second, third, fourth};
	}
}
