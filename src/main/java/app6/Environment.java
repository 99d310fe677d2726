package app6;

import app.Interval;
import app.curve23.Bounds;
import app.curve6.Listener;
import app5.EventSequence;
import java.util.HashMap;
import java.util.Map;

public class Environment {
	public Object config;
	public EventSequence sequence;
	public Object settings;
	public Object engine;
	public Object tokens;
	public static Object cursorOfResult;
	public static Object resolveResult;
	public static Object dispatcherResult;
	public static Interval defaultBoundsResult;
	public static Object defaults;
	public static final Map<Object, Object> renderers = new HashMap<>();
	public static Object selectResult;

	public Environment() {
	}

	public static Object cursorOf(Environment environment) {
		return cursorOfResult;
	}

	public static void register(Environment environment, Listener listener) {
	}

	public static Object resolve(Environment environment, Bounds bounds) {
		return resolveResult;
	}

	public static Object dispatcher(Environment environment) {
		return dispatcherResult;
	}

	public static Interval defaultBounds(Environment environment) {
		return defaultBoundsResult;
	}

	public static Object getDefaults() {
		return defaults;
	}

	public static Object getRenderer(Environment environment) {
		return renderers.get(environment);
	}

	public static Object select(Environment environment) {
		return selectResult;
	}
}
