package app.stats;

import app.curve21.Callback;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

/** Progress triggers: each keeps what was recorded against it, in order. */
public enum Tracker {
	ITEM_APPLIED;

	/** One recorded event: who caused it, the stack it concerned and how many levels it used. */
	public static final class Record {
		public final Callback player;
		public final Cursor stack;
		public final int levels;

		Record(Callback player, Cursor stack, int levels) {
			this.player = player;
			this.stack = stack;
			this.levels = levels;
		}
	}

	private final List<Record> records = new ArrayList<>();

	public void record(Callback player, Cursor stack, int levels) {
		this.records.add(new Record(player, stack, levels));
	}

	public List<Record> getRecords() {
		return this.records;
	}
}
