package app6;

import app.Interval;
import app.curve23.Bounds;
import app.curve6.Listener;
import app5.EventSequence;

public class Environment {
	public Object config;
	public EventSequence sequence;
	public Object settings;
	public Object engine;
	public Object tokens;
	public Object cursorOf;
	public static Object resolveResult;
	public Object dispatcher;
	public Interval defaultBounds;
	public static Object defaults;
	public Object renderer;
	public Object select;

	public Environment() {
	}

	public static Object cursorOf(Environment environment) {
		return environment.cursorOf;
	}

	public static void register(Environment environment, Listener listener) {
	}

	public static Object resolve(Environment environment, Bounds bounds) {
		return resolveResult;
	}

	public static Object dispatcher(Environment environment) {
		return environment.dispatcher;
	}

	public static Interval defaultBounds(Environment environment) {
		return environment.defaultBounds;
	}

	public static Object getDefaults() {
		return defaults;
	}

	public static Object getRenderer(Environment environment) {
		return environment.renderer;
	}

	public static Object select(Environment environment) {
		return environment.select;
	}
}
