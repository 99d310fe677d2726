package app2;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve13.SpanSolver;

/** The step SpanSolver adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class LayoutRenderer implements ThrowingAction {
	public LayoutRenderer() {
	}

	public SpanSolver spanSolver;

	public LayoutRenderer(SpanSolver spanSolver) {
		this.spanSolver = spanSolver;
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
