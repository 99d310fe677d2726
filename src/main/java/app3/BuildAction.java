package app3;

import app.curve19.CurveRenderer;

public class BuildAction {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public BuildAction() {
		this.arguments = new Object[0];
	}

	public BuildAction(CurveRenderer curveRenderer) {
		this.arguments = new Object[] {curveRenderer};
	}
}
