package app3;

import app.curve19.CurveRenderer;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveRenderer adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class BuildAction implements ThrowingAction {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public BuildAction() {
		this.arguments = new Object[0];
	}

	public BuildAction(CurveRenderer curveRenderer) {
		this.arguments = new Object[] {curveRenderer};
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
