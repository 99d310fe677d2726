package app3;

import app.curve12.LinePainter;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step LinePainter adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PlaybackEngine implements ThrowingAction {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public PlaybackEngine() {
		this.arguments = new Object[0];
	}

	public PlaybackEngine(LinePainter linePainter) {
		this.arguments = new Object[] {linePainter};
	}

	@Override
	public void perform(Settings writer) throws Exception {
	}
}
