package app4;

import app.render5.Store3;

public class ChunkLevelUpdater {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int evictResult;

	public ChunkLevelUpdater() {
		this.arguments = new Object[0];
	}

	public ChunkLevelUpdater(Store3 store3) {
		this.arguments = new Object[] {store3};
	}

	public void fillAll(long value, int second, boolean flag) {
	}

	public int evict(int value) {
		return this.evictResult;
	}

	public void fillAll(long value, double second, boolean flag) {
	}
}
