package app6;

import app.Interval;
import app.curve6.Listener;
import app.render3.PathPlanner;
import app5.EventSequence;

public class Environment {
	public TokenSource config;
	public EventSequence sequence;
	public Object settings;
	public TokenSource engine;
	public TokenSource tokens;
	public CursorOf cursorOf;
	public static Object resolveResult;
	public Object dispatcher;
	public Interval defaultBounds;
	public static Object defaults;
	public Renderer renderer;
	public Select select;

	public Environment() {
	}

	public static CursorOf cursorOf(Environment environment) {
		return environment.cursorOf;
	}

	public static void register(Environment environment, Listener listener) {
	}

	public static Object resolve(Environment environment, app.curve23.Bounds bounds) {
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

	public static Renderer getRenderer(Environment environment) {
		return environment.renderer;
	}

	public static Select select(Environment environment) {
		return environment.select;
	}

	/** What Environment hands out for its callers to call on. */
	public interface CursorOf {
		void moveTo(Object value);

		/** Keeps mark as the current one, the same as moveTo. */
		default void setMark(Object mark) {
			moveTo(mark);
		}
	}

	/** What Environment hands out for its callers to call on. */
	public interface Renderer {
		void attach(PathPlanner value);
	}

	/** What Environment hands out for its callers to call on. */
	public interface Select {
		void apply(app.curve7.Bounds value);
	}

	/** The tokens the environment reads: the next one taken, or the next one only looked at. */
	public interface TokenSource {
		app.curve20.MarkedToken nextToken();

		app.curve20.MarkedToken peek();

		/** Takes the next token, the same as nextToken. */
		default app.curve20.MarkedToken tokenize() {
			return nextToken();
		}
	}
}
