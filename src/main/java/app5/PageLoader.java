package app5;

/**
 * Work for one position sent to a Tasks mailbox: the task, and the level of the position, read
 * when the work arrives; work at a level out of range waits until the level drops.
 */
public class PageLoader<T> {
	public T task;
	public long pos;
	public java.util.function.IntSupplier level;

	public PageLoader() {
	}

	public PageLoader(T task, long pos, java.util.function.IntSupplier level) {
		this.task = task;
		this.pos = pos;
		this.level = level;
	}
}
