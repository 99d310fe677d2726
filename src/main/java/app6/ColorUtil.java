package app6;

public class ColorUtil {
	public static ColorUtil instance;
	public static Get get;
	/** The bus the game's events are posted on and listeners register with. */
	public final com.google.common.eventbus.EventBus bus = new com.google.common.eventbus.EventBus();
	public Object filterManager;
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

	public Object getFilterManager() {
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
}
