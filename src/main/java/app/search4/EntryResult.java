package app.search4;

import app.curve22.Input;
import app.curve9.WeightedPool;
import app6.PathRenderer;
import app6.PoolItem;

public class EntryResult extends PoolItem {
	public static final EntryResult EMPTY = new EntryResult();
	public static final EntryResult MISSING = new EntryResult();

	public WeightedPool lookup(Input input) { return null; }

	public void publish(PathRenderer pathRenderer) {}
}
