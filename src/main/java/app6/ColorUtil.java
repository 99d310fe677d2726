package app6;

public class ColorUtil {
	public static ColorUtil instance;
	public static Get get;
	public Object bus;
	public Object filterManager;
	public Object lookup;
	public Object current;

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

	public Object getBus() {
		return this.bus;
	}

	public Object getFilterManager() {
		return this.filterManager;
	}

	public Object lookup() {
		return this.lookup;
	}

	public Object current() {
		return this.current;
	}

	/** What ColorUtil hands out for its callers to call on. */
	public interface Get {
		void getBus();
	}
}
