package app2;

import app.curve23.OptionsBuilder;

public class Registry {
	public Object collect;
	public Object kindOf;
	public OptionsOf optionsOf;
	public Object sortKey;
	public OptionsBuilder builder;

	public Registry() {
	}

	public static Object collect(Registry registry) {
		return registry.collect;
	}

	public static Object kindOf(Registry registry) {
		return registry.kindOf;
	}

	public static OptionsOf optionsOf(Registry registry) {
		return registry.optionsOf;
	}

	public static Object sortKey(Registry registry) {
		return registry.sortKey;
	}

	public OptionsBuilder builder() {
		return this.builder;
	}

	/** What Registry hands out for its callers to call on. */
	public interface OptionsOf {
		Object getSource();

		Object isBlur();

		Object isMipmap();
	}
}
