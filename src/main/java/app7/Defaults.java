package app7;

import app2.ComponentContainer;

public interface Defaults<T> {
	Defaults<?> DEFAULT_KIND = new Defaults<Object>() {
	};
	Defaults<?> DEFAULT = new Defaults<Object>() {
	};
	Defaults<?> SORTED_RANGE = new Defaults<Object>() {
	};
	Defaults<?> LAYER = new Defaults<Object>() {
	};
	Defaults<?> FILTERED = new Defaults<Object>() {
	};
	Defaults<?> ITEM_KIND = new Defaults<Object>() {
	};

	static Object preset = null;
	static ComponentContainer SPAN_LAYOUT = null;
}
