package app.search4;

import java.util.HashMap;
import java.util.Map;

import app.curve8.AbstractRaider;

public class Vector2 {
	private boolean valid;
	private boolean solid;
	private boolean transparent;
	/** Set once the raid has been started, and once it is over. */
	private boolean started;
	private boolean finished;
	/** The leader of each wave, by wave number. */
	private final Map<Integer, AbstractRaider> leaders = new HashMap<>();

	public static Object zero() { return null; }

	public static Object defaultCursor() { return null; }

	public boolean isValid() { return this.valid; }

	public boolean isSolid() { return this.solid; }

	public boolean isTransparent() { return this.transparent; }

	public void startRaid() { this.started = true; }

	public boolean isStarted() { return this.started; }

	public void finish() { this.finished = true; }

	public boolean isFinished() { return this.finished; }

	/** The leader of the given wave, or null when it has none. */
	public AbstractRaider getLeader(int wave) { return this.leaders.get(wave); }

	public void setLeader(int wave, AbstractRaider leader) { this.leaders.put(wave, leader); }
}
