package app6;

import app.Interval;
import app.curve6.Listener;
import app.render3.PathPlanner;
import app5.EventSequence;

public class Environment {
	public TokenSource config;
	public EventSequence sequence;
	public TokenSource settings;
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

	/** Keeps listener as a state to return to, the last one kept first. */
	public static void register(Environment environment, Listener listener) {
		environment.states.push(listener);
	}

	/** An empty value standing at the mark: the interval that starts and ends there. */
	public static Interval resolve(Environment environment, app.curve7.Bounds mark) {
		return new Interval(mark, mark);
	}

	/** The state the environment reads with next. */
	public Listener state;

	/** Where the next state is posted: posting makes it the state the environment reads with next. */
	public static Dispatcher dispatcher(Environment environment) {
		return next -> environment.state = next;
	}

	/** Takes the state the environment turns to next. */
	public interface Dispatcher {
		void post(Listener next);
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

	/** The states waiting to run, the last one pushed first. */
	public final java.util.Deque<Object> states = new java.util.ArrayDeque<>();

	/** Pushes hint as the state the environment turns to next. */
	public static void applyHint(Environment environment, hints.render.RenderHint hint) {
		environment.states.push(hint);
	}

	/** Pushes run as the state the environment turns to next. */
	public static void bind(Environment environment, app.curve14.TextRun run) {
		environment.states.push(run);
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

		/** The token at the root of what is read next: the one peek shows. */
		default app.curve20.MarkedToken getRoot() {
			return peek();
		}

		/** Takes the next token, the same as nextToken. */
		default app.curve20.MarkedToken tokenize() {
			return nextToken();
		}
	}
}
