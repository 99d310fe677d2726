package app2;

import app.curve23.OptionsBuilder;

public class Registry {
	/** The settings set up before drawing and cleared after, in order. */
	public java.util.List<app.search.sorted.AnimatorBase> collect = new java.util.ArrayList<>();
	public shading.Kind kindOf;
	public OptionsOf optionsOf;
	public Object sortKey;
	public OptionsBuilder builder;

	public Registry() {
	}

	public static java.util.List<app.search.sorted.AnimatorBase> collect(Registry registry) {
		return registry.collect;
	}

	public static shading.Kind kindOf(Registry registry) {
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
		/** The texture drawn with, if any. */
		java.util.Optional<app.curve22.Input> getSource();

		boolean isBlur();

		boolean isMipmap();
	}
}
