package app2;

import app.curve23.OptionsBuilder;

public class Registry {
	public static Object collectResult;
	public static Object kindOfResult;
	public static Object optionsOfResult;
	public static Object sortKeyResult;
	public OptionsBuilder builder;

	public Registry() {
	}

	public static Object collect(Registry registry) {
		return collectResult;
	}

	public static Object kindOf(Registry registry) {
		return kindOfResult;
	}

	public static Object optionsOf(Registry registry) {
		return optionsOfResult;
	}

	public static Object sortKey(Registry registry) {
		return sortKeyResult;
	}

	public OptionsBuilder builder() {
		return this.builder;
	}
}
