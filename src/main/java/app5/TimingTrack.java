package app5;

import app.curve15.Command;
import java.util.Collections;
import java.util.List;

/**
 * A track made by app.render4.LayoutBuilder: its index and weight, its three flags, and the
 * commands it may run, each with its own weight.
 */
public class TimingTrack {
	public final int index;
	public final float weight;
	public final boolean shown;
	public final boolean locked;
	public final boolean enabled;
	public final List<Weighted> commands;

	public TimingTrack(int index, float weight, boolean shown, boolean locked, boolean enabled, List<Weighted> commands) {
		this.index = index;
		this.weight = weight;
		this.shown = shown;
		this.locked = locked;
		this.enabled = enabled;
		this.commands = Collections.unmodifiableList(commands);
	}

	/** A command of a track with the weight it was added with. */
	public static class Weighted {
		public final Command command;
		public final float weight;

		public Weighted(Command command, float weight) {
			this.command = command;
			this.weight = weight;
		}
	}
}
