package app6;

public class ColorUtil {
	public static ColorUtil instance;
	public static Get get;
	/** The bus the game's events are posted on and listeners register with. */
	public final com.google.common.eventbus.EventBus bus = new com.google.common.eventbus.EventBus();
	public final FilterManager filterManager = new FilterManager();
	public Lookup lookup;
	public Clock current;

	public ColorUtil() {
	}

	public static ColorUtil getInstance() {
		return instance;
	}

	public static Get get() {
		return get;
	}

	public static ColorUtil instance() {
		return instance;
	}

	public com.google.common.eventbus.EventBus getBus() {
		return this.bus;
	}

	public FilterManager getFilterManager() {
		return this.filterManager;
	}

	public Lookup lookup() {
		return this.lookup;
	}

	public Clock current() {
		return this.current;
	}

	/** Tells which tracks the current lookup takes. */
	public interface Lookup {
		boolean accepts(app3.Entity track);
	}

	/** The running clock: how far it moves on each update. */
	public interface Clock {
		float rate();
	}

	/** What ColorUtil hands out for its callers to call on. */
	public interface Get {
		com.google.common.eventbus.EventBus getBus();
	}

	/** Keeps the objects registered with it, in the order they came. */
	public static class FilterManager {
		private final java.util.List<Object> entries = new java.util.ArrayList<>();

		public void register(Object entry) {
			this.entries.add(entry);
		}

		public java.util.List<Object> getEntries() {
			return this.entries;
		}
	}
}
