package app3;

import app.SortWorker;
import app.curve.DecoderConstants;
import app.render7.SegmentRenderer;
import app.search.CurveSampler3;
import java.util.HashMap;
import java.util.Map;

public class MainScreen {
	public static int transformResult;
	public final Map<Object, SegmentRenderer> values = new HashMap<>();
	public static Object advanceIndexResult;

	public MainScreen() {
	}

	public static int transform(int value) {
		return transformResult;
	}

	public SegmentRenderer get(Class classValue) {
		return this.values.get(classValue);
	}

	/** The handlers registered so far, by the key they were registered under. */
	public final Map<DecoderConstants, Object> handlers = new HashMap<>();

	public void register(DecoderConstants key, Object handler) {
		this.handlers.put(key, handler);
	}

	public static Object advanceIndex(Integer integer) {
		return advanceIndexResult;
	}

	/** Ids of the newer protocol by the older one's, and the way back; an id missing here has no counterpart. */
	public static final Map<Integer, Integer> newerIds = new HashMap<>();
	public static final Map<Integer, Integer> olderIds = new HashMap<>();

	/** The newer id of an older one, -1 when it has none. */
	public static int getValue(int id) {
		return newerIds.getOrDefault(id, -1);
	}

	/** The older id of a newer one, -1 when it has none. */
	public static int setValue(int id) {
		return olderIds.getOrDefault(id, -1);
	}
}
