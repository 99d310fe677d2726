package app4;

import app.curve6.DoubleSortTask;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step DoubleSortTask adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Animator implements ThrowingAction {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Animator() {
		this.arguments = new Object[0];
	}

	public Animator(DoubleSortTask doubleSortTask) {
		this.arguments = new Object[] {doubleSortTask};
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
