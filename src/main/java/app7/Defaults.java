package app7;

public interface Defaults<T> {
	Defaults<?> DEFAULT_KIND = new Defaults<Object>() {
	};
	Defaults<?> DEFAULT = new Defaults<Object>() {
	};
	Defaults<?> SORTED_RANGE = new Defaults<Object>() {
	};
	Defaults<app.render6.LayoutRule> SPAN_LAYOUT = new Defaults<app.render6.LayoutRule>() {
	};
	Defaults<?> LAYER = new Defaults<Object>() {
	};
	Defaults<?> FILTERED = new Defaults<Object>() {
	};
	Defaults<?> ITEM_KIND = new Defaults<Object>() {
	};

	static Object preset = null;
}
