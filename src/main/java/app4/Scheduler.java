package app4;

public class Scheduler {
	/** The ticks asked for: where, for what, and how many ticks from now. */
	public final java.util.List<Object[]> scheduled = new java.util.ArrayList<>();

	public Scheduler() {
	}

	public void update() {
	}

	public void schedule(app.text.layout.Vector3 pos, Object kind, int delay) {
		this.scheduled.add(new Object[] {pos, kind, delay});
	}
}
