package app3;

import app.TypeDescriptor;
import app.curve19.CurveFitter2;

public class LayoutTask {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public LayoutTask() {
		this.arguments = new Object[0];
	}

	public LayoutTask(CurveFitter2 curveFitter2, TypeDescriptor typeDescriptor) {
		this.arguments = new Object[] {curveFitter2, typeDescriptor};
	}
}
